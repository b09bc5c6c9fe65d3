package app.radio.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Category cell whose container, image and title are assigned after construction.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;
    public ImageHelperView image;
    public TextView title;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
