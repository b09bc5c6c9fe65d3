// Stand-in for a renamed library internal (inappdisplay.TimerCallback), used by CallbackAdapter: only the members these files call.
package inappdisplay

interface TimerCallback {
    fun onFinish() {}
}
