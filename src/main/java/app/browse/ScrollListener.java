package app.browse;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows or hides the screen's floating button depending on how far the list has scrolled.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final SearchRadioFragment owner;
    public final LinearLayoutManager layoutManager;
    public ScrollListener(SearchRadioFragment parent, LinearLayoutManager linearLayoutManager) {
        this.owner = parent;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The first visible position decides the state; it is read again on every scroll event.
        int position = this.layoutManager.findFirstVisibleItemPosition();
        // Positions 7 and above show the button; positions 0 to 6 hide it.
        if (position > 6) {
            this.owner.fab.show();
        } else {
            this.owner.fab.hide();
        }
    }
}
