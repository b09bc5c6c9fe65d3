package model;

import java.io.Serializable;

/** A podcast (id, title, image); also the event that asks a screen to refresh its list. */
public class PodcastItem implements Serializable {
    public String id;
    public String title;
    public String image;

    /**
     * This stays a type distinct from CategoryItem: list elements are cast to it, so mixing the
     * two throws ClassCastException.
     */
    public PodcastItem(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }
}
