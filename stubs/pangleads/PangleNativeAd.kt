// Stand-in for a renamed the Pangle adapter internal (pangleads.PangleNativeAd), used by CallbackAdapter: only the members these files call.
package pangleads

import com.google.android.gms.ads.mediation.MediationNativeAdCallback

open class PangleNativeAd {
    @JvmField var adCallback: MediationNativeAdCallback? = null
}
