// Stand-in for a renamed WorkManager internal (futures.Completer), used by DispatchLambda: only the members these files call.
package futures

open class Completer {
    @JvmField var cancelHook: Any? = null
    @JvmField var future: Any? = null
    @JvmField var label: Any? = null
    @JvmField var settled: Any? = null
}
