/*
 * Click handler for the player screen, one instance per control, with its code fixed at
 * construction. The first three codes only change the activity's own views. The stop path depends
 * on the static PlayerService.player and on the loading layout's visibility, and it reaches other
 * code through both the service and the default EventBus.
 */
package app.landalia.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.greenrobot.eventbus.EventBus;
import messages.StatusMessage;

import lantevik.landalia.activity.NSoftsPlayerActivity;
import lantevik.landalia.activity.PlayerService;

/**
 * Action 0 calls drawerLayout.openDrawer(androidx.core.view.GravityCompat.START), 1 and 2 expand a collapsed panel, and other values stop
 * playback while it is still loading.
 */
public final class PlayerClickListener implements View.OnClickListener {

    public final int action;
    public final NSoftsPlayerActivity activity;

    public PlayerClickListener(NSoftsPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START);
                break;
            case 1:
                // Codes 1 and 2 behave the same; any panel state other than COLLAPSED is left
                // untouched.
                if (activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
                break;
            case 2:
                if (activity.slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
                break;
            default:
                // When the static player is null, or the loading layout is not visible, the click
                // does nothing.
                if (PlayerService.player != null) {
                    if (activity.musicLoadingLayout.getVisibility() == View.VISIBLE) {
                        Intent stopIntent = new Intent(activity, PlayerService.class);
                        stopIntent.setAction("action.ACTION_STOP");
                        // The stop is sent as an intent with action action.ACTION_STOP through
                        // startService, not as a direct call on the service.
                        activity.startService(stopIntent);
                        Toast.makeText(activity, "Stop Audio", Toast.LENGTH_SHORT).show();
                        // Posted on the default EventBus, so every subscriber registered for
                        // StatusMessage receives false with the tag buffer.
                        EventBus.getDefault().post(new StatusMessage(false, "buffer"));
                    }
                }
                break;
        }
    }
}
