package ui;

import lantevik.landalia.activity.NSoftsPlayerActivity;

/** The player screen that a song page's play button (ClickHandler kind 1) acts on. */
public final class PlayerControls {
    /**
     * The play button's handler acts on this screen.
     */
    public final NSoftsPlayerActivity activity;

    public PlayerControls(NSoftsPlayerActivity activity) {
        this.activity = activity;
    }
}
