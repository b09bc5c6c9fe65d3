// Stand-in for kotlinx.coroutines' Deferred (renamed internal): only the members this app's files call.
package async

interface DeferredResult {
    fun completedValue(): Any?
}
