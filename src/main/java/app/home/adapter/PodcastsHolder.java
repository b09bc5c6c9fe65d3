/*
 * Holds a podcasts row's inner list, title and view-all link. HomeSectionsAdapter assigns all
 * three after constructing the holder.
 */
package app.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PodcastsHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public TextView title;
    public LinearLayout viewAll;

    public PodcastsHolder(View v) {
        super(v);
    }
}
