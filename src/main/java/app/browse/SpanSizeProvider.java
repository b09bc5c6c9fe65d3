package app.browse;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span size lookup for the category grid: mode 0 widens only the footer, and any other mode also
 * widens rows of view type -2.
 */
public final class SpanSizeProvider extends GridLayoutManager.SpanSizeLookup {
    public final int mode;
    public final CategoriesFragment fragment;

    public SpanSizeProvider(CategoriesFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        switch (mode) {
            // The position equal to items.size() is the row after the last item and takes the full
            // span width; every other row takes one column.
            case 0: return position == fragment.adapter.items.size() ? fragment.layoutManager.getSpanCount() : 1;
            // view type -2 takes the whole row
            default: return fragment.adapter.getItemViewType(position) != -2 &&
                    position != fragment.adapter.items.size() ? 1 : fragment.layoutManager.getSpanCount();
        }
    }
}
