// Stand-in for kotlinx.coroutines' SendChannel (renamed internal): only the members this app's files call.
package channels

interface MessageChannel {
    fun trySend(element: Any?): Any?
}
