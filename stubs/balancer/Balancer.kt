// Stand-in for a renamed gRPC internal (balancer.Balancer, RoundRobinLoadBalancer): only the members TaskDispatcher uses.
package balancer

import channel.AddressGroup
import channel.StateInfo
import channel.SubLink

open class Balancer {
    @JvmField val subchannels: MutableMap<AddressGroup, SubLink> = HashMap()
    @JvmField var helper: Helper = Helper()

    open fun updateBalancingState() {}

    open class Helper {
        open fun refreshNameResolution() {}
    }

    open class StateRef {
        @JvmField var info: StateInfo = StateInfo()
    }

    companion object {
        /**
         * Ignores the subchannel and returns a fresh IDLE state, unlike gRPC.
         */
        @JvmStatic fun stateRefOf(subLink: SubLink): StateRef = StateRef()
    }
}
