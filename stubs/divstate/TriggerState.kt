// Stand-in for a renamed DivKit internal (divstate.TriggerState), used by DispatchLambda: only the members these files call.
package divstate

open class TriggerState {
    @JvmField var triggers: Any? = null
}
