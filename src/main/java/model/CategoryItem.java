package model;

import java.io.Serializable;

/** A category (id, title, image); also the sticky event that tells the screens the playing item changed. */
public class CategoryItem implements Serializable {
    /**
     * Any field added must also be serializable, or writing the object throws
     * NotSerializableException.
     */
    public String id;
    public String title;
    public String image;

    public CategoryItem(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }
}
