/*
 * Shares a station as plain text or, for the banner type, forwards a tap to an ad loader. The type
 * code fixes which adapter class the Object target is cast to: 0 RadioListAdapter, 1
 * HomeRadioAdapter, 2 NestedSectionAdapter, anything else BannerPagerAdapter. A mismatched pair
 * throws ClassCastException on tap. Each share branch builds the same message from the station
 * title at position and opens a chooser.
 */
package app.radio.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.online.bahrain.radio1.R;

import app.home.adapter.BannerPagerAdapter;
import app.home.adapter.HomeRadioAdapter;
import app.home.adapter.NestedSectionAdapter;
import model.RadioItem;

public final class ShareClickListener implements View.OnClickListener {

    /**
     * Held as Object so one listener class serves four adapter types; the type field says which
     * one it is.
     */
    public final Object target;
    public final int type, position;

    public ShareClickListener(
            Object recyclerViewAdapter,
            int position,
            int type) {
        this.type = type;
        this.target = recyclerViewAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0 -> {
                RadioListAdapter adapter = (RadioListAdapter) target;
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                Context context = adapter.context;
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.share_radio));
                // The text is the listening string, a dash and the title, a blank line, then via,
                // the app name and a Play Store link built from the running package name, such as
                // "<listening> - Station, blank line, via <app> - link ending in id=<package>".
                sharingIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.listening) + " - " + ((RadioItem) adapter.items.get(position)).title + "\n\nvia " + context.getResources().getString(com.zenvovel.ads.R.string.app_name) + " - http://play.google.com/store/apps/details?id=" + context.getPackageName());
                // The chooser lets the user pick the target app and is titled with the same string
                // as the subject.
                context.startActivity(Intent.createChooser(sharingIntent, context.getResources().getString(R.string.share_radio)));
            }
            case 1 -> {
                HomeRadioAdapter adapter = (HomeRadioAdapter) target;
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                Context context = adapter.activity;
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.share_radio));
                // HomeRadioAdapter's list is read without a cast, unlike the item lists of the
                // other two adapters.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.listening) + " - " + adapter.list_radio.get(position).title + "\n\nvia " + context.getResources().getString(com.zenvovel.ads.R.string.app_name) + " - http://play.google.com/store/apps/details?id=" + context.getPackageName());
                context.startActivity(Intent.createChooser(sharingIntent, context.getResources().getString(R.string.share_radio)));
            }
            case 2 -> {
                NestedSectionAdapter adapter = (NestedSectionAdapter) target;
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                Context context = adapter.activity;
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.share_radio));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.listening) + " - " + ((RadioItem) adapter.items.get(position)).title + "\n\nvia " + context.getResources().getString(com.zenvovel.ads.R.string.app_name) + " - http://play.google.com/store/apps/details?id=" + context.getPackageName());
                context.startActivity(Intent.createChooser(sharingIntent, context.getResources().getString(R.string.share_radio)));
            }
            // Banner taps pass the position and an empty string to the adapter's ad loader instead
            // of sharing anything.
            default -> ((BannerPagerAdapter) target).adLoader.handleClick(position, "");
        }
    }
}
