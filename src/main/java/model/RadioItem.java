package model;

import java.io.Serializable;

/** A station (or a podcast episode played as one): what the lists show and the player plays. */
public class RadioItem implements Serializable {
    public String id;
    public String catId;
    public String title;
    public String url;
    public String image;
    public String averageRating;
    public String totalRate;
    public String views;
    public String category;
    public Boolean premium;
    public Boolean favourite;

    public RadioItem(String id, String catId, String title, String url, String image, String averageRating,
                     String totalRate, String views, String category, Boolean premium, Boolean favourite) {
        this.id = id;
        this.catId = catId;
        this.title = title;
        this.url = url;
        this.image = image;
        this.averageRating = averageRating;
        this.totalRate = totalRate;
        this.views = views;
        this.category = category;
        this.premium = premium;
        this.favourite = favourite;
    }
}
