package app.radio.list;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Ad slot used by CategoryAdapter. adLoaded marks a pending or loaded request; listeners reset it on
 * failure. adLayout is not set here and must be assigned before ads are placed.
 */
public final class CategoryAdViewHolder extends RecyclerView.ViewHolder {

    public boolean adLoaded;
    /**
     * CategoryAdapter fills this only while it has no children, so each slot keeps one ad.
     */
    public RelativeLayout adLayout;

    public CategoryAdViewHolder(View itemView) {
        super(itemView);
    }
}
