// Stand-in for a renamed an ad cache internal (ads.AdLoadListener), used by TaggedAdapter: only the members these files call.
package ads

interface AdLoadListener {
    fun onAdLoaded() {}
}
