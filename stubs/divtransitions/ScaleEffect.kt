// Stand-in for a renamed library internal (divtransitions.ScaleEffect), used by MultiTypeHolder: only the members these files call.
package divtransitions

open class ScaleEffect {
    constructor(a0: Any?, a1: Any?, a2: Any?)
    open fun setMode(a0: Any?) {}
}
