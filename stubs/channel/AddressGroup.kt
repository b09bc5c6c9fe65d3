// Stand-in for a renamed library internal (channel.AddressGroup), used by TaskDispatcher: only the members these files call.
package channel

open class AddressGroup {
    constructor(a0: Any?, a1: Any?)
}
