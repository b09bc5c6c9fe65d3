package helper;

import android.app.Activity;

/**
 * The launch (app-open) ad that the launcher shows before the main screen (MultiTaskRunnable 14).
 * No ad network here serves one (the ad stand-ins answer "no ad"), so it is never ready and the
 * launcher goes straight on to the main screen.
 */
public final class LaunchHelper {

    public boolean isShowing;
    /** The launcher this ad is shown over (MyApplication.attachLauncher). */
    public Activity activity;

    /**
     * This is fixed at false, so a caller that checks it always takes its no-ad path.
     */
    public boolean isReady() {
        return false;
    }

    /** Nothing to show: the launcher calls this only when an ad is ready. */
    public void show(Activity activity) {
    }
}
