// Stand-in for kotlinx.coroutines' Job (renamed) (renamed internal): only the members this app's files call.
package app.dispatch

interface TaskJob {
    fun onCompletion(handler: Any?): Any?
}
