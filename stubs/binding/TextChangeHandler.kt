// Stand-in for a renamed DivKit internal (binding.TextChangeHandler), used by MultiRoleHolder: only the members these files call.
package binding

open class TextChangeHandler {
    constructor(a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?)
}
