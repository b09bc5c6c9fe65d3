/*
 * Click handler for the profile screen, with one action code per control: 0 closes the screen, 1
 * and 2 open profile editing and notifications, and 3 and 4 open the privacy policy and terms
 * pages in WebActivity. Code 5 asks for confirmation before deleting the account, and any other
 * code logs out through the activity's api. Only code 5 builds UI here; every other code hands off
 * to another activity or to the api object.
 */
package app.landalia.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.online.bahrain.radio1.R;

import config.AppConfig;

import utils.AppUtils;

import java.util.Objects;

import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.ProfileActivity;
import lantevik.landalia.activity.ProfileEditActivity;
import lantevik.landalia.activity.WebActivity;

import androidx.core.content.ContextCompat;
import handlers.CallbackHandler;
import dialogs.DialogButtonListener;

public final class ProfileClickListener implements View.OnClickListener {

    public final int action;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(activity, ProfileEditActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                break;
            case 3:
                // The page title comes from string resources and follows the device language; the
                // address is on the content server.
                ContextCompat.startActivity(activity, new Intent(activity, WebActivity.class)
                        .putExtra("web_url", AppConfig.baseUrl + "privacy_policy.php")
                        .putExtra("page_title", activity.getResources().getString(R.string.privacy_policy)), null);
                break;
            case 4:
                // As in case 3, web_url is baseUrl with the page name appended with no separator,
                // page_title is a localized string resource, and the null argument means no launch
                // options.
                ContextCompat.startActivity(activity, new Intent(activity, WebActivity.class)
                        .putExtra("web_url", AppConfig.baseUrl + "terms.php")
                        .putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions)), null);
                break;
            case 5: {
                // Confirmation dialog for deleting the account
                CallbackHandler handler = new CallbackHandler(activity, 17);
                // The dialog is held in the static AppUtils.dialog; the old reference is only
                // dropped, not dismissed, before a new Dialog takes its place.
                if (AppUtils.dialog != null) {
                    AppUtils.dialog = null;
                }
                AppUtils.dialog = new Dialog(activity);
                // The title feature must be requested before setContentView, because Android
                // rejects window feature requests once content has been set.
                AppUtils.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                AppUtils.dialog.setContentView(R.layout.dialog_app);
                ((ImageView) AppUtils.dialog.findViewById(R.id.iv_dialog_icon)).setImageResource(R.drawable.ic_trash);
                ((TextView) AppUtils.dialog.findViewById(R.id.tv_dialog_title)).setText(R.string.delete);
                ((TextView) AppUtils.dialog.findViewById(R.id.tv_dialog_msg)).setText(R.string.sure_delete);
                AppUtils.dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DialogButtonListener(handler, 0));
                AppUtils.dialog.findViewById(R.id.tv_dialog_no).setOnClickListener(new DialogButtonListener(handler, 1));
                AppUtils.dialog.findViewById(R.id.tv_dialog_yes).setOnClickListener(new DialogButtonListener(handler, 2));
                Window window = AppUtils.dialog.getWindow();
                // Throws NullPointerException if the dialog has no window, before any styling is
                // applied.
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // Set before show() so the opening animation already uses the dialogAnimation
                // style.
                AppUtils.dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                AppUtils.dialog.show();
                Window shownWindow = AppUtils.dialog.getWindow();
                // Width is set after show(), once the window exists on screen, so the dialog spans
                // the screen width and wraps its content in height.
                if (shownWindow != null) {
                    shownWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                break;
            }
            default:
                // Any code above 5 or below 0 ends here and logs out.
                activity.api.logout();
                break;
        }
    }
}
