// Stand-in for a renamed gRPC internal (channel.LinkState), used by TaskDispatcher: only the members these files call.
package channel

enum class LinkState {
    CONNECTING, IDLE, TRANSIENT_FAILURE;
}
