/*
 * Click handler for the now-playing settings screen: type 0 closes the activity, and any other
 * type opens a dialog with a pager of screen styles. The dialog's submit button gets a
 * DialogOptionClickListener that shares the pager's one-element state array. Its cancel button
 * only dismisses.
 */
package app.landalia.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import app.online.bahrain.radio1.R;
import app.radio.list.PlayingScreenAdapter;
import paging.PageChangeListener;
import screen.PlayingScreenIds;

import java.util.Objects;

import lantevik.landalia.activity.SettingNowPlayingActivity;

public final class NavigationClickListener implements View.OnClickListener {

    public final int type;
    public final SettingNowPlayingActivity activity;

    public NavigationClickListener(SettingNowPlayingActivity settingNowPlayingActivity, int type) {
        this.type = type;
        this.activity = settingNowPlayingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0 -> {
                activity.finish();
            }
            default -> {
                // One-element holder given to both PageChangeListener and the submit listener,
                // which reads element 0 as the page index; it holds 0 until something writes to
                // it.
                int[] chosenTypeId = new int[1];
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_now_playing_screen);

                ViewPager viewPager = dialog.findViewById(R.id.now_playing_screen_view_pager);
                viewPager.setAdapter(new PlayingScreenAdapter(activity));
                viewPager.addOnPageChangeListener(new PageChangeListener(chosenTypeId, 2));

                // 32 dp is converted to pixels and truncated; for example, density 2.0 gives 64.
                int pageMargin = (int) (32 * activity.getResources().getDisplayMetrics().density);
                viewPager.setPageMargin(pageMargin);

                // The pager opens on the style that is currently stored.
                viewPager.setCurrentItem(PlayingScreenIds.ordinal(activity.preferenceHelper.getPlayingScreen()));

                dialog.findViewById(R.id.tv_submit_btn).setOnClickListener(new DialogOptionClickListener(0, activity, chosenTypeId, dialog));
                dialog.findViewById(R.id.tv_cancel_btn).setOnClickListener(new DismissClickListener(dialog, 0));

                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                // Set once the dialog is showing: full width, with the height wrapping its
                // content.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
