// Stand-in for a renamed DivKit internal (binder.SliderBinder), used by MultiRoleHolder: only the members these files call.
package binder

open class SliderBinder {
}
