// Stand-in for a renamed library internal (channel.StateInfo), used by TaskDispatcher: only the members these files call.
package channel

open class StateInfo {
    @JvmField var state: Any? = null
}
