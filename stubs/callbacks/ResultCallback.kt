// Stand-in for an unidentified ad cache's load callback (renamed internal, callbacks.ResultCallback), used by
// ActionDispatcher: only the member it implements.
package callbacks

interface ResultCallback {
    fun onAdLoaded()
}
