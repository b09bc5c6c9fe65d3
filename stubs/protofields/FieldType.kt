// Stand-in for a renamed protobuf-javalite internal (protofields.FieldType, WireFormat.FieldType): the group type and its wire type.
package protofields

enum class FieldType(@JvmField val wireType: Int) {
    GROUP(3)
}
