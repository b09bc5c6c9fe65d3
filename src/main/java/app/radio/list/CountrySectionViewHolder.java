package app.radio.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Section row holding a titled horizontal list of countries. Its fields are set after construction.
 */
public final class CountrySectionViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public RecyclerView recyclerView;
    public TextView titleText;

    /**
     * This only calls the superclass, so container, recyclerView and titleText stay null until
     * someone assigns them.
     */
    public CountrySectionViewHolder(View itemView) {
        super(itemView);
    }
}
