/*
 * Shows subscription plans as selectable cards and reports taps to a PlanSelectListener. Each bind
 * fills name, price, currency and duration and attaches a PlanClickListener to both the card and
 * its radio button. A card is drawn selected only when its row equals selectedPosition. Nothing in
 * this class changes selectedPosition, so the owner must update it and rebind rows to move the
 * highlight.
 */
package app.radio.list;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.PlanSelectListener;
import model.SubscriptionPlan;
import app.online.bahrain.radio1.R;

import com.applovin.impl.iw;

import java.util.ArrayList;

import lantevik.landalia.activity.BillingSubscribeActivity;

public final class PlanAdapter extends RecyclerView.Adapter {

    public final ArrayList plans;
    public final BillingSubscribeActivity activity;
    /**
     * -1 means no plan is selected, so every card is drawn unselected.
     */
    public int selectedPosition = -1;
    /**
     * Must be set before any card is tapped, because PlanClickListener calls it directly.
     */
    public PlanSelectListener listener;

    public PlanAdapter(BillingSubscribeActivity billingSubscribeActivity, ArrayList arrayList) {
        this.plans = arrayList;
        this.activity = billingSubscribeActivity;
    }

    @Override
    public int getItemCount() {
        // A null plans list shows as an empty list.
        return plans != null ? plans.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PlanViewHolder viewHolder = (PlanViewHolder) holder;
        final SubscriptionPlan planModel = (SubscriptionPlan) plans.get(position);
        viewHolder.packName.setText(planModel.name);
        viewHolder.price.setText(planModel.price);
        viewHolder.currency.setText(planModel.currency);
        // The duration goes into the plan_day_for format string, then " Days" is appended.
        viewHolder.day.setText(activity.getString(R.string.plan_day_for, planModel.duration) + " Days");
        viewHolder.planLayout.setOnClickListener(new PlanClickListener(this, position, 0));
        viewHolder.radioButton.setOnClickListener(new PlanClickListener(this, position, 1));
        // Background and check state are set on every bind because holders are reused; without the
        // else branches a recycled card could keep an earlier selection.
        if (selectedPosition > -1) {
            if (selectedPosition == position) {
                viewHolder.planLayout.setBackgroundResource(R.drawable.bg_card_select);
                viewHolder.radioButton.setChecked(true);
            } else {
                viewHolder.planLayout.setBackgroundResource(R.drawable.bg_card);
                viewHolder.radioButton.setChecked(false);
            }
        } else {
            viewHolder.planLayout.setBackgroundResource(R.drawable.bg_card);
            viewHolder.radioButton.setChecked(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanViewHolder(iw.d(parent, R.layout.row_select_plan, parent, false));
    }

}
