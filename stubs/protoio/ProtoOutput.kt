// Stand-in for a renamed protobuf-javalite internal (protoio.ProtoOutput), used by MultiTypeHolder: only the members these files call.
package protoio

open class ProtoOutput {
    open fun writeTag(a0: Any?, a1: Any?) {}
}
