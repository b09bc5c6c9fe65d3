// Stand-in for the AdColony mediation init listener (renamed internal): only the members this app's files call.
package mediation

interface InitListener {
    fun a()

    fun G(error: com.google.android.gms.ads.AdError)
}
