/*
 * Receives rating results for the now-playing station and writes them into the shared
 * AppConfig.playList entry at the pager's current position. A success of "1" updates the entry
 * only when isCount is also "1", then always shows the server message. Any other success value
 * shows a not-connected error instead. closeStreams is a static helper over AppConfig's stream
 * fields and does not use the activity.
 */
package app.landalia.listeners;

import android.widget.Toast;

import app.online.bahrain.radio1.R;

import java.io.InputStream;
import java.util.ArrayList;

import utils.AppUtils;
import config.AppConfig;
import callbacks.ConnectionCallback;
import model.RadioItem;

import lantevik.landalia.activity.NSoftsPlayerActivity;

public final class PlayerCallback implements ConnectionCallback{

    public final NSoftsPlayerActivity activity;

    public PlayerCallback(NSoftsPlayerActivity nSoftsPlayerActivity) {
        this.activity = nSoftsPlayerActivity;
    }

    /**
     * isStreamOpen is cleared first, so it stays false even if a close throws. Output is flushed
     * before it is closed; the input is closed even if that throws.
     */
    public static void closeStreams() {
        try (InputStream input = AppConfig.streamInput) {
            AppConfig.isStreamOpen = false;
            AppConfig.streamOutput.flush();
            AppConfig.streamOutput.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResult(String success, String isCount, String msg, int rating, String reviewTitle, String reviewDescription) {
        // success and isCount are compared by calling equals on the received strings, so a null
        // success throws NullPointerException.
        if (success.equals("1")) {
            if (isCount.equals("1")) {
                try {
                    ArrayList<RadioItem> listPlayer = AppConfig.playList;
                    // Fields are written one at a time; if a later step throws, the earlier writes
                    // stay and the exception is printed.
                    listPlayer.get(activity.songViewPager.getCurrentItem()).rating = String.valueOf(rating);
                    // ratingCount is parsed and incremented, so "4" becomes "5". A non-numeric
                    // count throws NumberFormatException into the catch after rating is already
                    // set.
                    listPlayer.get(activity.songViewPager.getCurrentItem()).ratingCount = String.valueOf(Integer.parseInt(listPlayer.get(activity.songViewPager.getCurrentItem()).ratingCount) + 1);
                    listPlayer.get(activity.songViewPager.getCurrentItem()).rateValue = String.valueOf(reviewTitle);
                    listPlayer.get(activity.songViewPager.getCurrentItem()).rateTotalUser = String.valueOf(reviewDescription);
                    activity.musicRating.setRating(rating);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();

        } else {
            AppUtils.showMessage(activity, R.string.err_server_not_connected, activity, 0);
        }
    }

    @Override
    public void onInfoUpdated(String reviewTitle, String reviewDescription) {
        // No catch here, so a pager position outside playList throws to the caller.
        ArrayList<RadioItem> listPlayer = AppConfig.playList;
        listPlayer.get(activity.songViewPager.getCurrentItem()).rateValue = String.valueOf(reviewTitle);
        listPlayer.get(activity.songViewPager.getCurrentItem()).rateTotalUser = reviewDescription;
    }
}
