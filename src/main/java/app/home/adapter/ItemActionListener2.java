package app.home.adapter;

/**
 * Callback for clicks on a row and on its option button, given by list position.
 */
public interface ItemActionListener2 {

    void onItemClick(int position);

    void onOptionClick(int position);
}
