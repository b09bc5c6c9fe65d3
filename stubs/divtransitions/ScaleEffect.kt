// Stand-in for a renamed DivKit internal (divtransitions.ScaleEffect, DivKit's Scale): only the members MultiTypeHolder uses.
package divtransitions

import transitions.AnimTransition

open class ScaleEffect(scale: Float, pivotX: Float, pivotY: Float) : AnimTransition() {
    open fun setMode(mode: Int) {}
}
