/*
 * Callback that receives the int position of a selected item.
 */
package app.radio.list;

public interface OnItemSelectListener {

    void onItemSelect(int position);
}
