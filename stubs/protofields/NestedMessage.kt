// Stand-in for a renamed protobuf-javalite internal (protofields.NestedMessage), used by MultiTypeHolder: only the members these files call.
package protofields

open class NestedMessage {
    open fun writeTo(a0: Any?) {}
}
