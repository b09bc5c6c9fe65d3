package app.radio.list;

import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

import interfaces.OnSelectListener;

/**
 * Opens a section for the chosen item: index 0 opens categories, 1 opens countries, and any other
 * value opens podcasts.
 */
public final class SearchItemSelectListener implements OnSelectListener {

    public final int index;
    public final HomeSectionAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public SearchItemSelectListener(HomeSectionAdapter adapter, RecyclerView.ViewHolder holder2, int i) {
        this.index = i;
        this.adapter = adapter;
        this.holder = holder2;
    }

    @Override
    public void onSelect(int position) {
        HomeSectionAdapter adapter;

        switch (index){
            case 1:
                adapter = this.adapter;
                adapter.getClass();
                // The holder position is saved as pendingType before navigating, so it is set when
                // openSection runs.
                adapter.pendingType = holder.getAbsoluteAdapterPosition();
                String str = adapter.activity.getString(R.string.countries);
                adapter.navigator.handleClick(position, str);
                break;
            case 0:
                adapter = this.adapter;
                adapter.getClass();
                adapter.pendingType = holder.getAbsoluteAdapterPosition();
                str = adapter.activity.getString(R.string.categories);
                adapter.navigator.handleClick(position, str);
                break;
            default:
                adapter = this.adapter;
                adapter.getClass();
                adapter.pendingType = holder.getAbsoluteAdapterPosition();
                str = adapter.activity.getString(R.string.podcasts);
                adapter.navigator.handleClick(position, str);
        }
    }
}
