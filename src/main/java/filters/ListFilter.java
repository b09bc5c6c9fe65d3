package filters;

import android.widget.Filter;

import java.util.ArrayList;

import app.radio.list.PodcastsAdapter;

/**
 * The search-box filter of the podcast list (kind 1: PodcastsAdapter): the rows whose title holds
 * the typed text, from the adapter's full list; an empty text gives back the full list.
 */
public final class ListFilter extends Filter {
    public final PodcastsAdapter adapter;
    public final int kind;

    public ListFilter(PodcastsAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        // Filter runs this on a worker thread, reading the full list allItems. The matches are
        // copied into a new list.
        ArrayList<Object> found = new ArrayList<>(search.ItemFilter.byTitle(adapter.allItems, constraint));
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the main thread. Only items is replaced, so allItems stays whole and an emptied
        // search box brings every row back.
        adapter.items = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
