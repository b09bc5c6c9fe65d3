// Stand-in for a renamed DivKit internal (binding.ViewChangeCallback), used by MultiRoleHolder: only the members these files call.
package binding

open class ViewChangeCallback {
}
