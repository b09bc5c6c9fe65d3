// Stand-in for a renamed protobuf-javalite internal (protofields.FieldSet), used by MultiTypeHolder: only the members these files call.
package protofields

open class FieldSet {
    @JvmField val fields: MutableMap<Any?, Any?> = java.util.TreeMap()

    companion object {
        @JvmStatic fun writeElement(a0: Any?, a1: Any?, a2: Any?): Any? = null
    }
}
