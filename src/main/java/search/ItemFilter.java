package search;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.radio.list.RadioListAdapter;
import model.PodcastItem;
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
        // performFiltering runs on the Filter's worker thread. It reads only originalItems,
        // because items is replaced on the main thread in publishResults.
        RadioListAdapter listAdapter = (RadioListAdapter) adapter;
        FilterResults results = new FilterResults();
        List<?> found = byTitle(listAdapter.originalItems, constraint);
        results.values = found;
        results.count = found.size();
        return results;
    }

    /**
     * The stations and podcasts of source whose title holds the text, in any case; an empty text
     * gives back source itself. The station, podcast and episode search boxes all filter this way.
     */
    public static List<?> byTitle(List<?> source, CharSequence constraint) {
        // Null or empty text returns source itself, not a copy.
        if (constraint == null || constraint.length() == 0) {
            return source;
        }
        // Both sides are lower-cased with Locale.ROOT, so matching doesn't change with the device
        // language: "ROCK" finds "Classic Rock".
        String text = constraint.toString().toLowerCase(Locale.ROOT);
        ArrayList<Object> found = new ArrayList<>();
        for (Object item : source) {
            // Items that are neither RadioItem nor PodcastItem, or whose title is null, never
            // match.
            String title = item instanceof RadioItem ? ((RadioItem) item).title
                    : item instanceof PodcastItem ? ((PodcastItem) item).title : null;
            if (title != null && title.toLowerCase(Locale.ROOT).contains(text)) {
                found.add(item);
            }
        }
        return found;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        RadioListAdapter listAdapter = (RadioListAdapter) adapter;
        // results.values is whatever byTitle returned: either the full list or a new one.
        listAdapter.items = (List) results.values;
        listAdapter.notifyDataSetChanged();
    }
}
