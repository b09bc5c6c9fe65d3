// Stand-in for the AdColony mediation adapter's interstitial listener hub (renamed internal, adbridge.InterstitialListenerHub): only the members MultiTypeHolder calls.
package adbridge

import java.lang.ref.WeakReference

class InterstitialListenerHub private constructor() {
    companion object {
        @JvmField
        val pending = HashMap<String?, WeakReference<InterstitialLoader>>()
        private val instance = InterstitialListenerHub()

        @JvmStatic
        fun getInstance(): InterstitialListenerHub = instance
    }
}
