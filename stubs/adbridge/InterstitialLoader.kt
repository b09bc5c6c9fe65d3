// Stand-in for the AdColony mediation adapter's interstitial renderer (renamed internal, adbridge.InterstitialLoader): only the members MultiTypeHolder reads.
package adbridge

import com.google.android.gms.ads.AdError

class InterstitialLoader(@JvmField val loadCallback: LoadCallback, @JvmField val adConfiguration: Any?) {
    interface LoadCallback {
        fun onFailure(error: AdError)
    }
}
