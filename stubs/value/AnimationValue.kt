// Stand-in for a renamed PageIndicatorView internal (value.AnimationValue): a type only.
package value

open class AnimationValue
