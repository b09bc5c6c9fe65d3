package app.landalia.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.landalia.activity.PodcastsByActivity;

/**
 * Scroll listener that calls fab.show() when the layout manager's findFirstVisibleItemPosition() is above 6 and fab.hide()
 * otherwise, on every scroll event.
 */
public final class PodcastsScrollListener extends RecyclerView.OnScrollListener {

    public final PodcastsByActivity activity;
    public final LinearLayoutManager layoutManager;

    public PodcastsScrollListener(PodcastsByActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (layoutManager.findFirstVisibleItemPosition() > 6) {
            activity.fab.show();
        } else {
            activity.fab.hide();
        }
    }
}
