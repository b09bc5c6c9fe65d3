// Stand-in for a renamed library internal (upstream.DataStream), used by Dispatcher: only the members these files call.
package upstream

open class DataStream {
}
