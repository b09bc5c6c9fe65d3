// Stand-in for a renamed protobuf-javalite internal (protofields.FieldType), used by MultiTypeHolder: only the members these files call.
package protofields

enum class FieldType {
    GROUP;
}
