/*
 * Holds one slider banner's id, title, description and image address as public strings, filled by
 * the constructor and Serializable so it can travel between screens.
 */
package model;

import java.io.Serializable;

/** A home slider banner (bid, banner_title, banner_info, banner_image). */
public class ItemBanner implements Serializable {
    public String id;
    public String title;
    public String description;
    public String imageUrl;

    public ItemBanner(String id, String title, String description, String imageUrl) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }
}
