package search;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.radio.list.RadioListAdapter;
import model.RadioItem;

/**
 * The search-box filter of a station list (kind 2: RadioListAdapter): the rows whose title holds
 * the typed text, from the adapter's full list; an empty text gives back the full list.
 */
public final class ItemFilter extends Filter {
    public final Object adapter;
    public final int kind;

    public ItemFilter(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        RadioListAdapter listAdapter = (RadioListAdapter) adapter;
        FilterResults results = new FilterResults();
        List source = listAdapter.originalItems;
        if (constraint == null || constraint.length() == 0) {
            results.values = source;
            results.count = source.size();
            return results;
        }
        String text = constraint.toString().toLowerCase(Locale.ROOT);
        ArrayList<Object> found = new ArrayList<>();
        for (Object item : source) {
            if (item instanceof RadioItem && ((RadioItem) item).title != null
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
        RadioListAdapter listAdapter = (RadioListAdapter) adapter;
        listAdapter.items = (List) results.values;
        listAdapter.notifyDataSetChanged();
    }
}
