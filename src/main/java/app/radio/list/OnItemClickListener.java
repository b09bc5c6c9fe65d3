/*
 * Callback that receives the int position of a clicked item.
 */
package app.radio.list;

public interface OnItemClickListener {
    void onItemClick(int position);
}
