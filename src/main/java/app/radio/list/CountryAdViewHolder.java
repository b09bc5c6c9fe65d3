package app.radio.list;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Ad slot used by CountryAdapter. adContainer is assigned from outside after construction.
 */
public final class CountryAdViewHolder extends RecyclerView.ViewHolder {

    /**
     * This starts false. CountryAdapter sets it once a StartApp or Zenvovel load has been issued.
     */
    public boolean adRequested;
    public RelativeLayout adContainer;

    public CountryAdViewHolder(View itemView) {
        super(itemView);
    }
}
