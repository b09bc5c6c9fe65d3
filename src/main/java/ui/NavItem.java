package ui;

/** A main-screen destination for the back handler: the drawer item to check and the bottom-tab position (5 = none). */
public final class NavItem {

    public final int itemId;
    /**
     * 5 means no bottom tab is selected for this destination.
     */
    public final int position;

    public NavItem(int itemId, int position) {
        this.itemId = itemId;
        this.position = position;
    }
}
