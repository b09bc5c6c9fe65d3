// Stand-in for a renamed the Play Billing / datatransport logger internal (logging.LogTransport), used by Dispatcher: only the members these files call.
package logging

open class LogTransport {
    constructor(a0: Any?)
    @JvmField var failed: Any? = null
    open fun log(a0: Any?) {}
    @JvmField var transport: Any? = null
}
