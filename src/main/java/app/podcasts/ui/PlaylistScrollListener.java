/*
 * Shows or hides the HomeFragment's floating button based on how far its list is scrolled. It
 * reads the first visible item position on each scroll callback.
 */
package app.podcasts.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PlaylistScrollListener extends RecyclerView.OnScrollListener {

    public final HomeFragment fragment;
    /**
     * This must be the manager attached to the scrolled RecyclerView, because the position is read
     * from it and not from the view passed in.
     */
    public final LinearLayoutManager layoutManager;

    public PlaylistScrollListener(HomeFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Above 6 shows the button, otherwise hides it, on every scroll event.
        if (layoutManager.findFirstVisibleItemPosition() > 6){
            fragment.floatingButton.show();
        }else{
            // At position 6 or less, including -1 for an empty list, the button is hidden.
            fragment.floatingButton.hide();
        }
    }
}
