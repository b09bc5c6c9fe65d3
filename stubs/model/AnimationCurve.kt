// Stand-in for a renamed DivKit internal (model.AnimationCurve), used by ImageBinder: only the members these files call.
package model

open class AnimationCurve {
}
