/*
 * Serves two different clicks with one class: confirming the chosen now-playing screen style, and
 * opening a song's option popup menu. The three Object fields are reinterpreted by index through
 * casts, so callers must pass the matching types. The style path stores the picked id in
 * preferences and then reads it back into AppConfig. The song path builds a themed popup on the
 * holder's option button and gives its item clicks to a cw listener.
 */
package app.landalia.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.nemosofts.theme.ThemeEngine;

import app.online.bahrain.radio1.R;
import app.radio.list.NotificationAdapter;
import app.radio.list.SongViewHolder;

import com.applovin.impl.cw;

import billing.BillingState;
import config.AppConfig;
import prefs.ImageLoader;
import model.RecordingItem;
import screen.PlayingScreenIds;

import lantevik.landalia.activity.SettingNowPlayingActivity;

/**
 * Index 0 is the screen-style submit button: target is the activity, state the int[] page holder
 * and dialog the Dialog. Any other index is a song's option button: target is a
 * NotificationAdapter, state a SongViewHolder and dialog a RecordingItem. Other combinations fail the
 * casts.
 */
public final class DialogOptionClickListener implements View.OnClickListener {

    public final int index;
    public final Object target;
    public final Object state;
    public final Object dialog;

    public DialogOptionClickListener(int index, Object target, Object state, Object dialog) {
        this.index = index;
        this.target = target;
        this.state = state;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.index) {
            case 0:
                SettingNowPlayingActivity activity = (SettingNowPlayingActivity) this.target;
                // getClass() here only forces a NullPointerException early if target is null.
                activity.getClass();
                // Element 0 of state is used as an index into the array from
                // PlayingScreenIds.values(7), turning the pager page into a screen id.
                int id = PlayingScreenIds.values(7)[((int[]) this.state)[0]];
                ImageLoader imageLoader = activity.preferenceHelper;
                imageLoader.getClass();
                // An id of 0 is not stored, so the older playing_screen_id stays and is what the
                // AppConfig update below reads back.
                if (id != 0) {
                    SharedPreferences.Editor editor = imageLoader.editor;
                    editor.putInt("playing_screen_id", id);
                    editor.apply();
                }
                ((Dialog) this.dialog).dismiss();
                // Read from preferences rather than from id, so AppConfig matches what is actually
                // stored.
                AppConfig.playingScreenId = PlayingScreenIds.ordinal(activity.preferenceHelper.getPlayingScreen());
                AppConfig.needRecreate = true;
                return;
            default:
                NotificationAdapter adapter = (NotificationAdapter) this.target;
                adapter.getClass();
                SongViewHolder holder = (SongViewHolder) this.state;
                ImageView imageView = holder.optionButton;
                // The position is taken at click time and handed to the menu listener, so it names
                // the row as of that click.
                int position = holder.getAbsoluteAdapterPosition();
                Boolean isDark = new ThemeEngine(adapter.context).getIsThemeMode();
                Context context = adapter.context;
                // The popup style follows the theme mode: TRUE gives PopupMenuDark, while FALSE or
                // null gives PopupMenuLight.
                int themeStyle = Boolean.TRUE.equals(isDark) ? R.style.PopupMenuDark : R.style.PopupMenuLight;
                androidx.appcompat.view.ContextThemeWrapper contextThemeWrapper = new androidx.appcompat.view.ContextThemeWrapper(context, themeStyle);
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(contextThemeWrapper, imageView, 0);
                new androidx.appcompat.view.SupportMenuInflater(contextThemeWrapper).inflate(R.menu.popup_song_off, (androidx.appcompat.view.menu.MenuBuilder) popupMenu.getMenu());
                androidx.appcompat.view.menu.MenuPopupHelper menuPopupHelper = new androidx.appcompat.view.menu.MenuPopupHelper(contextThemeWrapper, (androidx.appcompat.view.menu.MenuBuilder) popupMenu.getMenu(), imageView);
                menuPopupHelper.setForceShowIcon(true);
                if (menuPopupHelper != null) {
                    menuPopupHelper.setForceShowIcon(true);
                }
                RecordingItem songItem = (RecordingItem) this.dialog;
                popupMenu.setOnMenuItemClickListener(new cw(position, adapter, (BillingState) adapter.helper, songItem));
                // The popup is shown only when it is not already showing, and a null anchor throws
                // before show.
                if (!menuPopupHelper.isShowing()) {
                    if (imageView == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    menuPopupHelper.show();
                    return;
                }
                return;
        }
    }
}
