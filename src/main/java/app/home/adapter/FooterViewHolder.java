/*
 * Holds the footer row's container layout, which the constructor leaves null for the binder to
 * assign.
 */
package app.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FooterViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout container;

    public FooterViewHolder(View itemView) {
        super(itemView);
    }

}
