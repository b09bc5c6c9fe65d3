/*
 * Holds one country's id, title and image as public strings; being Serializable lets it be put
 * into an intent or bundle.
 */
package model;

import java.io.Serializable;

/** A country (id, title, image). */
public class CountryItem implements Serializable {
    public String id;
    public String title;
    public String image;

    public CountryItem(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }
}
