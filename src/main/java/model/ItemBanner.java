package model;

import java.io.Serializable;

/** A home slider banner (bid, banner_title, banner_info, banner_image). */
public class ItemBanner implements Serializable {
    public String id;
    public String title;
    public String info;
    public String image;

    public ItemBanner(String id, String title, String info, String image) {
        this.id = id;
        this.title = title;
        this.info = info;
        this.image = image;
    }
}
