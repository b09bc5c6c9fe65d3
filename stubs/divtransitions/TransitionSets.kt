// Stand-in for a renamed DivKit internal (divtransitions.TransitionSets), used by MultiTypeHolder: only the members these files call.
package divtransitions

open class TransitionSets {
    companion object {
        @JvmStatic fun addAll(a0: Any?, a1: Any?): Any? = null
    }
}
