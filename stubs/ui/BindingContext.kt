// Stand-in for a renamed DivKit internal (ui.BindingContext), used by MultiRoleHolder: only the members these files call.
package ui

open class BindingContext {
}
