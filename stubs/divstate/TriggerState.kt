// Stand-in for a renamed DivKit internal (divstate.TriggerState): its trigger list.
package divstate

open class TriggerState {
    @JvmField val triggers: MutableList<Any?> = ArrayList()
}
