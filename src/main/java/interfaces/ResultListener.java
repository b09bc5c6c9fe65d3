package interfaces;

import java.util.ArrayList;

import model.RadioItem;

/** Gets a page of stations from ContentLoadTask: onStart, then the result, status, message and list. */
public interface ResultListener {
    void onStart();

    void onResult(String result, String status, String message, ArrayList<RadioItem> items);
}
