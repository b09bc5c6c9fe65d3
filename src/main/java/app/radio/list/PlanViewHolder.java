/*
 * Holds the views of one subscription plan row, looked up once by id, so PlanAdapter can fill
 * name, price, currency and duration and toggle the selected state on each bind.
 */
package app.radio.list;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.online.bahrain.radio1.R;

public final class PlanViewHolder extends RecyclerView.ViewHolder {

    public final TextView packName;
    public final TextView price;
    public final TextView day;
    public final TextView currency;
    /**
     * The radio button and the card layout both carry click listeners and both show the selected
     * state.
     */
    public final RadioButton radioButton;
    public final RelativeLayout planLayout;

    public PlanViewHolder(@NonNull View itemView) {
        super(itemView);
        packName = itemView.findViewById(R.id.textPackName);
        price = itemView.findViewById(R.id.textPrice);
        day = itemView.findViewById(R.id.textDay);
        currency = itemView.findViewById(R.id.textCurrency);
        radioButton = itemView.findViewById(R.id.radioButton);
        planLayout = itemView.findViewById(R.id.lytPlan);
    }
}
