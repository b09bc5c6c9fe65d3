// Stand-in for a renamed library internal (divtransitions.FadeEffect), used by MultiTypeHolder: only the members these files call.
package divtransitions

open class FadeEffect {
    constructor(a0: Any?)
    open fun setMode(a0: Any?) {}
}
