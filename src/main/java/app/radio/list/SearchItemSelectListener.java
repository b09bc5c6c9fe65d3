/*
 * Forwards a selection made inside a home section's list to the adapter's navigator, labelled by
 * the section the listener was made for: index 0 means categories, 1 means countries and any other
 * value means podcasts.
 */
package app.radio.list;

import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import interfaces.OnSelectListener;

public final class SearchItemSelectListener implements OnSelectListener {

    public final int index;
    public final HomeSectionAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public SearchItemSelectListener(HomeSectionAdapter adapter, RecyclerView.ViewHolder holder, int index) {
        this.index = index;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSelect(int position) {
        switch (index){
            case 1:
                // The holder position is saved as selectedPosition before navigating, so it is set
                // when the navigator's callback runs.
                adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
                adapter.navigator.handleClick(position, adapter.activity.getString(R.string.countries));
                break;
            case 0:
                adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
                adapter.navigator.handleClick(position, adapter.activity.getString(R.string.categories));
                break;
            // Any index other than 0 and 1 lands here, so a section built with 2 or higher is
            // treated as podcasts.
            default:
                adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
                adapter.navigator.handleClick(position, adapter.activity.getString(R.string.podcasts));
        }
    }
}
