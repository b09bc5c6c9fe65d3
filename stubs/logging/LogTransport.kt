// Stand-in for a renamed Play Billing internal (logging.LogTransport, the billing logger over datatransport): only what Dispatcher uses; it sends nothing.
package logging

open class LogTransport(kind: Int) {
    @JvmField var transport: Any? = null
    @JvmField var failed: Boolean = false

    open fun log(entry: Any?) {}
}
