package app.landalia.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.landalia.activity.RadioByActivity;

/**
 * Same rule as the podcasts list: floatingButton is shown when findFirstVisibleItemPosition() is
 * above 6 and hidden otherwise, on every scroll event.
 */
public final class RadioScrollListener extends RecyclerView.OnScrollListener {

    public final RadioByActivity activity;
    public final LinearLayoutManager layoutManager;

    public RadioScrollListener(RadioByActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (layoutManager.findFirstVisibleItemPosition() > 6) {
            activity.floatingButton.show();
        } else {
            activity.floatingButton.hide();
        }
    }
}
