// Stand-in for a renamed ExoPlayer 2 internal (upstream.DataStream), used by Dispatcher: only the members these files call.
package upstream

open class DataStream {
}
