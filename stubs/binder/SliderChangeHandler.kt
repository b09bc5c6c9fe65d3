// Stand-in for a renamed DivKit internal (binder.SliderChangeHandler), used by MultiRoleHolder: only the members these files call.
package binder

open class SliderChangeHandler {
    constructor(a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?)
}
