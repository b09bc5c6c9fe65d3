package app.radio.list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the loading row. Its static fields are shared by all instances and never assigned
 * here.
 */
public final class ProgressHolder extends RecyclerView.ViewHolder {

    public static ProgressBar progressBarTiny;
    public static ProgressBar progressBarSmall;
    public static ProgressBar progressBarMedium;
    public static ProgressBar progressBarLarge;

    public ProgressHolder(View v) {
        super(v);
    }
}
