// Stand-in for a renamed library internal (divtransitions.SlideEffect), used by MultiTypeHolder: only the members these files call.
package divtransitions

open class SlideEffect {
    constructor(a0: Any?, a1: Any?)
    open fun setMode(a0: Any?) {}
}
