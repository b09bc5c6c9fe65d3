/*
 * Holds a radio section row's inner list, title and view-all views. The fields start null, and
 * HomeSectionAdapter.onCreateViewHolder assigns them right after construction.
 */
package app.radio.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RadioSectionViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public TextView titleView;
    public LinearLayout viewAllButton;

    public RadioSectionViewHolder(View itemView) {
        super(itemView);
    }
}
