package filters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Locale;

import app.radio.list.PodcastsAdapter;
import model.RadioItem;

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
        ArrayList<Object> found = new ArrayList<>();
        String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
        for (Object item : adapter.allItems) {
            if (text.isEmpty() || item instanceof RadioItem && ((RadioItem) item).title != null
                    && ((RadioItem) item).title.toLowerCase(Locale.ROOT).contains(text)) {
                found.add(item);
            }
        }
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.items = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
