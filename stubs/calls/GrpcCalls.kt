// Stand-in for gRPC's ClientCallImpl and its listener tasks (renamed internals of the gRPC copy Firebase In-App
// Messaging uses): only the members s_2's client-call listener uses.
package calls

import http.DetailsBuilder
import messages.MessageProducer
import rpc.Metadata
import rpc.MethodType
import rpc.Status
import java.util.concurrent.Executor

interface StreamListener {
    fun d(producer: MessageProducer)
    fun g(status: Status, progress: Progress, trailers: Metadata)
    fun m(headers: Metadata)
    fun p()
}

enum class Progress { PROCESSED, REFUSED, DROPPED, MISCARRIED }

class Deadline(private val expiresAtNanos: Long) {
    fun isExpired(): Boolean = System.nanoTime() - expiresAtNanos >= 0
}

class CallOptions(@JvmField val deadline: Deadline?)

class MethodDescriptor(@JvmField val type: MethodType)

interface ClientStream {
    fun appendDetails(details: DetailsBuilder)
}

class CallImpl(
    @JvmField val callExecutor: Executor,
    @JvmField val method: MethodDescriptor,
    @JvmField val callOptions: CallOptions,
    @JvmField val stream: ClientStream,
)

/**
 * In this stub run does nothing, so the listener is never called; gRPC's listener tasks pass the
 * payload to it.
 */
class ListenerTask(@JvmField val listener: StreamListener, @JvmField val payload: Any?) : Runnable {
    override fun run() {}
}

class ReadyTask(@JvmField val listener: StreamListener) : Runnable {
    override fun run() {}
}

/**
 * In this stub run is empty, so the listener gets no close call; gRPC's close task passes it the
 * status and trailers.
 */
class CloseTask(@JvmField val listener: StreamListener, @JvmField val status: Status, @JvmField val trailers: Metadata) : Runnable {
    override fun run() {}
}
