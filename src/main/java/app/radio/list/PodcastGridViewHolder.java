/*
 * Holds a podcast grid cell's title and image views; PodcastAdapter sets both fields after
 * construction and binds them per position.
 */
package app.radio.list;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

public final class PodcastGridViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public ImageHelperView imageView;

    public PodcastGridViewHolder(View itemView) {
        super(itemView);
    }
}
