package model;

import java.io.Serializable;

/** A podcast (id, name, image); also the event that asks a screen to refresh its list. */
public class PodcastItem implements Serializable {
    public String id;
    public String name;
    public String image;

    public PodcastItem(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
