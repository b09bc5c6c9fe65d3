package model;

import java.io.Serializable;

/** A subscription plan shown by the plan picker (name, price, currency, duration in days). */
public class SubscriptionPlan implements Serializable {
    public String id;
    public String name;
    /**
     * price and duration are strings. Parse them before comparing, since as text "10" sorts before
     * "9".
     */
    public String price;
    public String currency;
    public String duration;

    public SubscriptionPlan(String id, String name, String price, String currency, String duration) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.currency = currency;
        this.duration = duration;
    }
}
