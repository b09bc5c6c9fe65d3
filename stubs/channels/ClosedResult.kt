// Stand-in for kotlinx.coroutines' ChannelResult.Closed (renamed internal): only the members this app's files call.
package channels

open class ClosedResult(val cause: Throwable?)
