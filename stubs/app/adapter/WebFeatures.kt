// Stand-in for androidx.webkit's WebViewFeatureInternal (same package as TaggedAdapter): the one feature TaggedAdapter checks; no WebView provider supports it here.
package app.adapter

object WebFeatures {
    @JvmField val messageArrayBuffer = Feature()

    open class Feature {
        open fun isSupported(): Boolean = false
    }
}
