// Stand-in for a renamed DivKit internal (value.AnimationValue), used by MultiRoleHolder: only the members these files call.
package value

open class AnimationValue {
}
