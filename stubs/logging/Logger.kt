// Stand-in for a renamed the Play Billing / datatransport logger internal (logging.Logger), used by TaggedAdapter: only the members these files call.
package logging

open class Logger {
    companion object {
        @JvmStatic fun debug(a0: Any?): Any? = null
    }
}
