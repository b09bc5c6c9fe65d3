package helper;

import android.app.Activity;

/**
 * The launch (app-open) ad that the launcher shows before the main screen (MultiTaskRunnable 14).
 * It is ready only once an ad network has given it an ad; the ad stand-ins answer "no ad", so the
 * launcher goes straight on to the main screen.
 */
public final class LaunchHelper {

    /** The loaded ad, or null while none is loaded. */
    public Object ad;
    public boolean isShowing;
    /** The launcher this ad is shown over (MyApplication.attachLauncher). */
    public Activity activity;

    public boolean isReady() {
        return ad != null;
    }

    public void show(Activity activity) {
        if (!isReady()) {
            return;
        }
        this.activity = activity;
        isShowing = true;
    }
}
