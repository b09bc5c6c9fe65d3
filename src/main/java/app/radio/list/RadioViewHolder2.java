package app.radio.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a home section row of radios; its fields are assigned by HomeSectionAdapter after
 * construction.
 */
public final class RadioViewHolder2 extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;
    public TextView titleView;
    public LinearLayout viewAllButton;

    public RadioViewHolder2(View itemView) {
        super(itemView);
    }
}
