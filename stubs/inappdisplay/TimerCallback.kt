// Stand-in for a renamed Firebase internal (inappdisplay.TimerCallback), used by CallbackAdapter: only the members these files call.
package inappdisplay

interface TimerCallback {
    fun onFinish() {}
}
