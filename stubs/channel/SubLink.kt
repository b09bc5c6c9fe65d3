// Stand-in for a renamed library internal (channel.SubLink), used by TaskDispatcher: only the members these files call.
package channel

open class SubLink {
    open fun addressGroup(): Any? = null
    open fun requestConnection() {}
}
