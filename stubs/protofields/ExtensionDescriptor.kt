// Stand-in for a renamed protobuf-javalite internal (protofields.ExtensionDescriptor, GeneratedMessageLite.ExtensionDescriptor): the fields MultiTypeHolder reads.
package protofields

open class ExtensionDescriptor {
    @JvmField var number: Int = 0
    @JvmField var isRepeated: Boolean = false
    @JvmField var type: FieldType = FieldType.GROUP
}
