// Stand-in for a renamed gRPC internal (channel.Attrs, Attributes): only the empty set TaskDispatcher uses.
package channel

open class Attrs {
    companion object {
        @JvmField val EMPTY = Attrs()
    }
}
