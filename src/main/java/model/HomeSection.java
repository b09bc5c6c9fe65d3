package model;

import java.io.Serializable;
import java.util.ArrayList;

/** One row of the home feed: its id, whether the server defined it, title, type and lists. */
public class HomeSection implements Serializable {
    public String id;
    /**
     * This is a boxed Boolean, so it may be null, and unboxing null throws NullPointerException.
     */
    public Boolean isCustom;
    public String title;
    public String type;
    /**
     * Each list starts empty rather than null, so any list can be iterated whatever the section's
     * type.
     */
    public ArrayList<ItemBanner> sliders = new ArrayList<>();
    public ArrayList<RadioItem> radios = new ArrayList<>();
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    public ArrayList<CountryItem> countries = new ArrayList<>();
    public ArrayList<PodcastItem> podcasts = new ArrayList<>();

    public HomeSection(String id, Boolean isCustom, String title, String type) {
        this.id = id;
        this.isCustom = isCustom;
        this.title = title;
        this.type = type;
    }
}
