/*
 * Callback taking a selected adapter position; PodcastAdapter keeps one as listener.
 */
package app.radio.list;

public interface OnPositionSelectedListener {
    void onItemSelected(int position);
}
