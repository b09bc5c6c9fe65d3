// Stand-in for DivKit's DivStateCache entry (renamed internal): only the members this app's files call.
package states

class StoredState(@JvmField val stateId: Long, @JvmField val secondary: Any?) {
    constructor(stateId: Long) : this(stateId, null)
}
