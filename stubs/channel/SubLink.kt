// Stand-in for a renamed gRPC internal (channel.SubLink, LoadBalancer.Subchannel): only the calls TaskDispatcher makes.
package channel

open class SubLink {
    open fun addressGroup(): AddressGroup = AddressGroup(emptyList<Any?>(), Attrs.EMPTY)
    open fun requestConnection() {}
}
