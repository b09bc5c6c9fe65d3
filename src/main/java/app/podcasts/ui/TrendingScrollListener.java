/*
 * Shows the fragment's floating button once the first visible row is past index 6 and hides it
 * otherwise, checking again on every scroll callback.
 */
package app.podcasts.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class TrendingScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public final TrendingFragment fragment;

    public TrendingScrollListener(TrendingFragment fragment, LinearLayoutManager layoutManager) {
        super();
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Index 7 shows the button; index 6, or -1 when no row is visible, hides it.
        if (layoutManager.findFirstVisibleItemPosition() > 6) {
            fragment.floatingButton.show();
        } else {
            fragment.floatingButton.hide();
        }
    }
}
