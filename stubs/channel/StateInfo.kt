// Stand-in for a renamed gRPC internal (channel.StateInfo, ConnectivityStateInfo): the state TaskDispatcher reads.
package channel

open class StateInfo {
    @JvmField var state: LinkState = LinkState.IDLE
}
