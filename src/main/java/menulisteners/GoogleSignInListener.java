package menulisteners;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.online.bahrain.radio1.R;
import lantevik.landalia.activity.DriveModeActivity;
import lantevik.landalia.activity.NSoftsPlayerActivity;

/**
 * Kind 10: the full player's options popup (popup_player_option): record, sleep timer, drive mode
 * and share.
 */
public final class GoogleSignInListener implements PopupMenu.OnMenuItemClickListener {

    public final NSoftsPlayerActivity activity;
    public final int kind;

    public GoogleSignInListener(NSoftsPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.popup_record) {
            activity.onClick(activity.microphoneIcon);
        } else if (id == R.id.popup_drive_mode) {
            activity.startActivity(new Intent(activity, DriveModeActivity.class));
        } else if (id == R.id.popup_share) {
            activity.onClick(activity.shareIcon);
        } else {
            return false;
        }
        return true;
    }
}
