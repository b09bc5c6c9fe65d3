// Stand-in for gRPC's Status, Status.Code, Metadata and MethodDescriptor.MethodType (renamed internals of the
// gRPC copy Firebase In-App Messaging uses): only the members s_2's client-call listener uses.
package rpc

/**
 * Only three of gRPC's seventeen status codes.
 */
enum class StatusCode { OK, CANCELLED, DEADLINE_EXCEEDED }

class Status private constructor(@JvmField val code: StatusCode, @JvmField val description: String?) {
    fun withDescription(description: String?): Status = Status(code, description)

    companion object {
        @JvmField
        val DEADLINE_EXCEEDED = Status(StatusCode.DEADLINE_EXCEEDED, null)
    }
}

class Metadata

enum class MethodType { UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING }
