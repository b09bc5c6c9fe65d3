// Stand-in for a renamed the AdColony mediation adapter internal (adinit.InitListener), used by ImageBinder, MultiTypeHolder: only the members these files call.
package adinit

interface InitListener {
    fun onInitSuccess() {}
    fun onInitialized() {}
    fun onInitFailed(error: com.google.android.gms.ads.AdError) {}
}
