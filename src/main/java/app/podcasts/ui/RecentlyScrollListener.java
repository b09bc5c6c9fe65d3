/*
 * Toggles RecentlyFragment's floating button on each scroll, based on the first visible position
 * in its linear layout manager.
 */
package app.podcasts.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecentlyScrollListener extends RecyclerView.OnScrollListener {

    public final RecentlyFragment fragment;
    public final LinearLayoutManager layoutManager;

    public RecentlyScrollListener(RecentlyFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        // Must be the manager of the observed RecyclerView, since positions come from it.
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The threshold of 6 is compared against the first visible position.
        if (layoutManager.findFirstVisibleItemPosition() > 6){
            fragment.floatingButton.show();
        }else{
            // Positions 0 to 6, or -1 for an empty list, hide the button.
            fragment.floatingButton.hide();
        }
    }
}
