// Stand-in for a renamed library internal (binder.ItemsBinder), used by MultiRoleHolder: only the members these files call.
package binder

open class ItemsBinder {
}
