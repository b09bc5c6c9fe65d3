// Stand-in for a renamed PageIndicatorView internal (animation.AnimationCallbacks, merged with a kind): only the constructor MultiRoleHolder calls.
package animation

open class AnimationCallbacks(kind: Int)
