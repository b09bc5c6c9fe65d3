// Stand-in for a renamed protobuf-javalite internal (protofields.ExtensionDescriptor), used by MultiTypeHolder: only the members these files call.
package protofields

open class ExtensionDescriptor {
    @JvmField var isRepeated: Any? = null
    @JvmField var number: Any? = null
    @JvmField var type: Any? = null
}
