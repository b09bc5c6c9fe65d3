package model;

import java.io.Serializable;

/** A category (id, name, image); also the sticky event that tells the screens the playing item changed. */
public class CategoryItem implements Serializable {
    public String id;
    public String name;
    public String image;

    public CategoryItem(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
