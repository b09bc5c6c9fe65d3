// Stand-in for a renamed library internal (viewinsets.InsetsSnapshot), used by MultiTypeHolder: only the members these files call.
package viewinsets

open class InsetsSnapshot {
    @JvmField var impl: Any? = null
    open fun systemWindowBottom(): Any? = null
}
