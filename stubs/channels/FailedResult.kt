// Stand-in for kotlinx.coroutines' ChannelResult.Failed (renamed internal): only the members this app's files call.
package channels

open class FailedResult
