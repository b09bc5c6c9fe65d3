package app.billing;

/** Told which subscription plan row was chosen. */
public interface PlanSelectListener {
    /**
     * position is the index of the chosen row in the plan list.
     */
    void onPlanSelected(int position);
}
