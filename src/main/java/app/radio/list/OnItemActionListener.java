/*
 * Contract by which list rows report taps and long presses by adapter position.
 */
package app.radio.list;

public interface OnItemActionListener {
    void onItemClick(int position);

    void onItemLongClick(int position);
}
