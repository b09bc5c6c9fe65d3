// Stand-in for a renamed gRPC internal (checks.Checks), used by TaskDispatcher: only the members these files call.
package checks

open class Checks {
    companion object {
        @JvmStatic fun checkNotNull(a0: Any?, a1: Any?): Any? = null
    }
}
