/*
 * Forwards a tap on a plan card or its radio button to the adapter's PlanSelectListener with the
 * row position captured at bind time; both action values end in the same onPlanSelected call.
 */
package app.radio.list;

import android.view.View;

public final class PlanClickListener implements View.OnClickListener {
    public final PlanAdapter adapter;
    public final int position;
    public final int action;

    public PlanClickListener(PlanAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            default -> adapter.listener.onPlanSelected(position);
            case 1 -> adapter.listener.onPlanSelected(position);
        }
    }
}
