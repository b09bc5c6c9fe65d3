// Stand-in for a renamed library internal (channel.Attrs), used by TaskDispatcher: only the members these files call.
package channel

enum class Attrs {
    EMPTY;
}
