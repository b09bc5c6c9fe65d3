package model;

import java.io.Serializable;

/** A station (or a podcast episode played as one): what the lists show and the player plays. */
public class RadioItem implements Serializable {
    public String id;
    public String catId;
    public String title;
    public String url;
    public String imageUrl;
    /** The average rating and the number of ratings, as the server sends them. */
    public String rating;
    /**
     * The counts are strings, so parse them before any arithmetic; an empty or non-numeric value
     * makes parsing throw NumberFormatException.
     */
    public String ratingCount;
    public String views;
    public String category;
    /**
     * isPremium and favourite are boxed, so they may be null, and unboxing null throws.
     */
    public Boolean isPremium;
    public Boolean favourite;
    /** The signed-in user's own rating and review of the station, once loaded. */
    public String rateValue = "";
    public String rateTotalUser = "";

    public RadioItem(String id, String catId, String title, String url, String imageUrl, String rating,
                     String ratingCount, String views, String category, Boolean isPremium, Boolean favourite) {
        this.id = id;
        this.catId = catId;
        this.title = title;
        this.url = url;
        this.imageUrl = imageUrl;
        this.rating = rating;
        this.ratingCount = ratingCount;
        this.views = views;
        this.category = category;
        this.isPremium = isPremium;
        this.favourite = favourite;
    }
}
