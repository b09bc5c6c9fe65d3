// Stand-in for a renamed DivKit internal (binding.TextValueCallback), used by MultiRoleHolder: only the members these files call.
package binding

open class TextValueCallback {
    open fun invoke(a0: Any?) {}
}
