// Stand-in for a renamed the Pangle adapter internal (pangleads.PangleNativeAd), used by CallbackAdapter: only the members these files call.
package pangleads

open class PangleNativeAd {
    @JvmField var adCallback: Any? = null
}
