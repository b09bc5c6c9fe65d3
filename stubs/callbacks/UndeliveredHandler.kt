// Stand-in for kotlinx.coroutines' OnUndeliveredElement call site (renamed internal): only the members this app's files call.
package callbacks

object UndeliveredHandler {
    @JvmField
    val onUndelivered: (Any?, Throwable) -> Any? = { _, _ -> Unit }
}
