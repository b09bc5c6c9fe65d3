package app.radio.list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the loading row. Its static fields are shared by all instances and never assigned
 * here: each holds the bar of the newest loading row of one list (podcast grid, notifications,
 * country grid, category grid).
 */
public final class ProgressHolder extends RecyclerView.ViewHolder {

    public static ProgressBar podcastProgressBar;
    public static ProgressBar notificationProgressBar;
    public static ProgressBar countryProgressBar;
    public static ProgressBar categoryProgressBar;

    public ProgressHolder(View v) {
        super(v);
    }
}
