// Stand-in for kotlinx.coroutines' channel closed token (renamed internal): only the members this app's files call.
package channels

open class ClosedMarker
