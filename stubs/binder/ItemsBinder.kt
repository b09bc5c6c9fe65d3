// Stand-in for a renamed DivKit internal (binder.ItemsBinder), used by MultiRoleHolder: only the members these files call.
package binder

open class ItemsBinder {
}
