package app.radio.list;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row that hosts a native ad; adLoaded stops a second load request on rebind.
 */
public final class NativeAdViewHolder3 extends RecyclerView.ViewHolder {
    public RelativeLayout adContainer;
    public boolean adLoaded;

    public NativeAdViewHolder3(View itemView) {
        super(itemView);
    }
}
