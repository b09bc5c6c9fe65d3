// Stand-in for a renamed Glide internal (v4.ObjectResetter), used by MultiRoleHolder: only the members these files call.
package v4

open class ObjectResetter {
    open fun reset(a0: Any?) {}
}
