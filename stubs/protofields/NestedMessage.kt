// Stand-in for a renamed library internal (protofields.NestedMessage), used by MultiTypeHolder: only the members these files call.
package protofields

open class NestedMessage {
    open fun writeTo(a0: Any?) {}
}
