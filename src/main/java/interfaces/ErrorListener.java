package interfaces;

/** Called by AppHelper after its interstitial gate, to open or play the item at a position. */
public interface ErrorListener {
    /**
     * type tells the implementer what kind of item is at the position.
     */
    void onItemAction(int position, String type);
}
