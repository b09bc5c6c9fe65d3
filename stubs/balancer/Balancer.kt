// Stand-in for a renamed library internal (balancer.Balancer), used by TaskDispatcher: only the members these files call.
package balancer

open class Balancer {
    @JvmField var helper: Any? = null
    @JvmField var subchannels: Any? = null
    open fun updateBalancingState() {}
    companion object {
        @JvmStatic fun stateRefOf(a0: Any?): Any? = null
    }
}
