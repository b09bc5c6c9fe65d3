// Stand-in for a renamed gRPC internal (channel.CallStatus), used by TaskDispatcher: only the members these files call.
package channel

open class CallStatus {
}
