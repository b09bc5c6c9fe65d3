/*
 * Handles a click on one settings row, chosen by the index fixed at construction. Depending on the
 * index it closes the screen, asks SettingActivity to apply a theme, or opens the notifications,
 * now-playing or drive-mode screen. It can also show the app name in a message dialog, open
 * WebActivity on a page under AppConfig.baseUrl, or load the consent form.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.google.android.ump.UserMessagingPlatform;

import app.online.bahrain.radio1.R;
import config.AppConfig;
import dialog.DialogHelper;
import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.SettingActivity;
import lantevik.landalia.activity.SettingDriveModeActivity;
import lantevik.landalia.activity.SettingNowPlayingActivity;
import lantevik.landalia.activity.WebActivity;

/**
 * Settings rows: 0 back; 1 classic, 2 dark grey, 3 dark blue, 4 dark (theme pages 0 classic, 1 dark,
 * 2 dark grey, 3 dark blue); 5 notifications; 6 now-playing settings; 7 drive-mode settings; 8 about;
 * 9 privacy policy; 10 terms; 11 privacy data (the consent form).
 */
public final class IndexedClickListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final int index;

    public IndexedClickListener(SettingActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Any index outside 0 to 10 falls to the default branch and loads the consent form, so 11
        // has no case of its own.
        switch (index) {
            case 0:
                activity.finish();
                break;
            // The boolean says whether the theme is dark and the number is the theme page. Classic
            // is the only light one, on page 0.
            case 1:
                activity.applyTheme(false, 0);
                break;
            case 2:
                activity.applyTheme(true, 2);
                break;
            case 3:
                activity.applyTheme(true, 3);
                break;
            // Row 4 (dark) uses theme page 1. Rows 2 and 3 use pages 2 and 3, so here the row
            // index and page number differ.
            case 4:
                activity.applyTheme(true, 1);
                break;
            case 5:
                activity.startActivity(new Intent(activity, NotificationActivity.class));
                break;
            case 6:
                activity.startActivity(new Intent(activity, SettingNowPlayingActivity.class));
                break;
            case 7:
                activity.startActivity(new Intent(activity, SettingDriveModeActivity.class));
                break;
            case 8:
                DialogHelper.showMessage(activity, activity.getString(R.string.app_name));
                break;
            case 9:
                // The address is the server base with a script name appended, e.g. baseUrl +
                // "privacy_policy.php". The extra keys must match the ones WebActivity reads.
                activity.startActivity(new Intent(activity, WebActivity.class)
                        .putExtra("web_url", AppConfig.baseUrl + "privacy_policy.php")
                        .putExtra("page_title", activity.getString(R.string.privacy_policy)));
                break;
            case 10:
                activity.startActivity(new Intent(activity, WebActivity.class)
                        .putExtra("web_url", AppConfig.baseUrl + "terms.php")
                        .putExtra("page_title", activity.getString(R.string.terms_and_conditions)));
                break;
            default:
                // The success callback does nothing with the loaded form. Only a load failure is
                // reported, as a message dialog with the error text.
                UserMessagingPlatform.loadConsentForm(activity,
                        form -> { },
                        formError -> DialogHelper.showMessage(activity, formError.getMessage()));
                break;
        }
    }
}
