package interfaces;

import java.util.ArrayList;

import model.CountryItem;

/** Gets a page of countries from ContentLoadTask: onStart, then the result, status, message and list. */
public interface CountryListener {
    void onStart();

    void onResult(String result, String status, String message, ArrayList<CountryItem> items);
}
