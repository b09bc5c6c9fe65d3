package app.home.adapter;

/**
 * Callback for a tap on a station row of NestedSectionAdapter, given by list position: ItemClickListener
 * sends a premium station that is not purchased to onOptionClick and every other tap to onItemClick.
 */
public interface OnStationClickListener {

    /**
     * Also receives taps on premium stations that are already purchased.
     */
    void onItemClick(int position);

    void onOptionClick(int position);
}
