// Stand-in for a renamed DivKit internal (draw.DrawController), used by MultiRoleHolder: only the members these files call.
package draw

open class DrawController {
    constructor(a0: Any?)
    @JvmField var animationValue: Any? = null
}
