package model;

import java.io.Serializable;

/** A country (id, name, image). */
public class CategoryItem2 implements Serializable {
    public String id;
    public String name;
    public String image;

    public CategoryItem2(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
