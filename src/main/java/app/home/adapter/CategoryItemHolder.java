/*
 * Holds the cover image and title views of one category tile in a home row, found once when the
 * holder is made so binding needs no lookups.
 */
package app.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.view.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

public final class CategoryItemHolder extends RecyclerView.ViewHolder {
    public final ImageHelperView cover;
    public final TextView title;

    public CategoryItemHolder(View v) {
        super(v);
        cover = v.findViewById(R.id.iv_cat);
        title = v.findViewById(R.id.tv_cat);
    }
}
