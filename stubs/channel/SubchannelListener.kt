// Stand-in for a renamed gRPC internal (channel.SubchannelListener), used by TaskDispatcher: only the members these files call.
package channel

interface SubchannelListener {
    fun onStateChange(stateInfo: StateInfo)
}
