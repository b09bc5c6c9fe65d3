package ads;

import android.app.Activity;
import android.content.Context;

import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Keeps the StartApp interstitial: the loaded ad, whether it is on screen, and the context it
 * loads with. The SDK answers "no ad", so a load leaves nothing to show.
 */
public final class InterstitialManager {
    public final Context context;
    public StartAppAd ad;
    public boolean isShowing = false;

    public InterstitialManager(Context context) {
        this.context = context;
    }

    public void loadAd(Activity activity) {
        // Falls back to the stored context when no activity is given. Each call replaces the ad
        // kept by the previous one.
        ad = new StartAppAd(activity != null ? activity : context);
        ad.loadAd();
    }
}
