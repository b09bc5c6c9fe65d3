// Stand-in for a renamed Firebase internal (inappdisplay.TimerCallback, FIAM's RenewableTimer.Callback): the callback CallbackAdapter implements.
package inappdisplay

interface TimerCallback {
    fun onFinish() {}
}
