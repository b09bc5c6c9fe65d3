package app.radio.list;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Ad slot used by PodcastAdapter; adLoaded stops a second load request on rebind.
 */
public final class PodcastAdViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout adContainer;
    /**
     * This starts false by Java default, since the constructor never sets it.
     */
    public boolean adLoaded;

    public PodcastAdViewHolder(View itemView) {
        super(itemView);
    }
}
