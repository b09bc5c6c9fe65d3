package app.radio.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Section row holding a titled horizontal list of podcasts. Its fields are set after construction.
 */
public final class PodcastSectionViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public RecyclerView recyclerView;
    public TextView titleText;

    public PodcastSectionViewHolder(View itemView) {
        super(itemView);
    }
}
