package app.radio.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Category cell whose fields start null; nothing in this constructor assigns them.
 */
public final class CategoryGridViewHolder extends RecyclerView.ViewHolder {

    /**
     * The three fields are public and non-final, so the code that creates this holder must assign
     * them before any bind reads them.
     */
    public LinearLayout itemLayout;
    public ImageHelperView imageView;
    public TextView titleView;

    public CategoryGridViewHolder(View view) {
        super(view);
    }
}
