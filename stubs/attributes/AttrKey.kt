// Stand-in for a renamed gRPC internal (attributes.AttrKey), used by MultiTypeHolder: only the members these files call.
package attributes

open class AttrKey {
    open fun updateDigest(a0: Any?) {}
}
