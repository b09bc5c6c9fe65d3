// Stand-in for a renamed protobuf-javalite internal (protoio.StringJoins), used by MultiTypeHolder: only the members these files call.
package protoio

open class StringJoins {
    companion object {
        @JvmStatic fun concat(a0: Any?, a1: Any?): String = a0.toString() + a1
    }
}
