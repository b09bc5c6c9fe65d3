package app.radio.list;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Podcast grid cell; the adapter assigns the fields after inflating.
 */
public final class PodcastViewHolder2 extends RecyclerView.ViewHolder {

    public TextView titleView;
    public ImageHelperView imageView;

    public PodcastViewHolder2(View itemView) {
        super(itemView);
    }
}
