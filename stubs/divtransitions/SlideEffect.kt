// Stand-in for a renamed DivKit internal (divtransitions.SlideEffect, DivKit's Slide): only the members MultiTypeHolder uses.
package divtransitions

import transitions.AnimTransition

open class SlideEffect(distance: Int, gravity: Int) : AnimTransition() {
    open fun setMode(mode: Int) {}
}
