/*
 * Completion handler for Play tasks on the main screen: action 0 keeps the ReviewInfo from a
 * successful review request, and any other action shows the exit dialog.
 */
package app.landalia.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import utils.AppUtils;

import lantevik.landalia.activity.MainActivity;

public final class MainReviewListener implements OnCompleteListener {

    public final int action;
    public final MainActivity activity;

    public MainReviewListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        switch (action) {
            case 0:
                // A failed request leaves reviewInfo unchanged.
                if (task.isSuccessful()) {
                    activity.reviewInfo = (ReviewInfo) task.getResult();
                }
                break;
            default:
                // Runs whatever the task's outcome, success or failure.
                AppUtils.showExitDialog(activity);
                break;
        }
    }
}
