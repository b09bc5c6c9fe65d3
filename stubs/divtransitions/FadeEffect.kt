// Stand-in for a renamed DivKit internal (divtransitions.FadeEffect, DivKit's Fade): only the members MultiTypeHolder uses.
package divtransitions

import transitions.AnimTransition

open class FadeEffect(alpha: Float) : AnimTransition() {
    open fun setMode(mode: Int) {}
}
