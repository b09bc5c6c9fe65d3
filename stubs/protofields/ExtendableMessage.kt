// Stand-in for a renamed protobuf-javalite internal (protofields.ExtendableMessage, GeneratedMessageLite.ExtendableMessage): its extension set.
package protofields

open class ExtendableMessage {
    @JvmField var extensions = FieldSet()
}
