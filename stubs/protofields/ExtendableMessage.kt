// Stand-in for a renamed protobuf-javalite internal (protofields.ExtendableMessage), used by MultiTypeHolder: only the members these files call.
package protofields

open class ExtendableMessage {
    open fun contains(a0: Any?): Any? = null
    @JvmField var extensions: Any? = null
}
