// Stand-in for a renamed library internal (rpc.Reply), used by TaskDispatcher: only the members these files call.
package rpc

open class Reply<T> {
}
