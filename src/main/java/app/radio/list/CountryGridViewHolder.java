package app.radio.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Country cell whose container, image and title are assigned after construction.
 */
public final class CountryGridViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public ImageHelperView image;
    public TextView title;

    /**
     * This only calls the superclass. CountryAdapter.onCreateViewHolder assigns title, image and
     * container right after.
     */
    public CountryGridViewHolder(View itemView) {
        super(itemView);
    }
}
