// Stand-in for an unidentified ad cache's load listener (renamed internal): only the members this app's files call.
package requests

interface RequestListener {
    fun onAdLoaded()
}
