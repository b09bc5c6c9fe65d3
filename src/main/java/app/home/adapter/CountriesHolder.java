/*
 * Holds a countries row's view-all link, title and inner list. The constructor leaves each field
 * null for the binder to assign.
 */
package app.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CountriesHolder extends RecyclerView.ViewHolder {

    public LinearLayout viewAll;
    public TextView title;
    public RecyclerView recyclerView;

    public CountriesHolder(View itemView) {
        super(itemView);
    }

}
