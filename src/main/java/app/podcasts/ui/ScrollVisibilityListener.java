package app.podcasts.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final LatestFragment fragment;
    public final LinearLayoutManager layoutManager;

    public ScrollVisibilityListener(LatestFragment latestFragment, LinearLayoutManager linearLayoutManager) {
        this.fragment = latestFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Past the seventh visible row the floating button is shown, and it hides again when
        // scrolling back near the top.
        if (this.layoutManager.findFirstVisibleItemPosition() > 6) {
            this.fragment.floatingButton.show();
        } else {
            this.fragment.floatingButton.hide();
        }
    }
}
