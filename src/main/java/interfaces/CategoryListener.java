package interfaces;

import java.util.ArrayList;

import model.CategoryItem;

/** Gets a page of categories from ContentLoadTask: onStart, then the result, status, message and list. */
public interface CategoryListener {
    void onStart();

    void onResult(String result, String status, String message, ArrayList<CategoryItem> items);
}
