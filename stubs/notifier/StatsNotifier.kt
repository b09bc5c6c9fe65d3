// Stand-in for DivKit's view pool profiler notifier (renamed internal): only the members this app's files call.
package notifier

class StatsNotifier(val owner: Any?, val kind: Int) : Runnable {
    override fun run() {}

    fun postTo(handler: android.os.Handler?) {
        handler?.post(this)
    }
}
