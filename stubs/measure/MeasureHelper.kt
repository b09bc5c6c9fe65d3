// Stand-in for a renamed DivKit internal (measure.MeasureHelper), used by MultiRoleHolder: only the members these files call.
package measure

open class MeasureHelper {
    constructor(a0: Any?, a1: Any?)
}
