// Stand-in for kotlinx.coroutines' CoroutineScope (renamed) (renamed internal): only the members this app's files call.
package app.dispatch

interface TaskScope : kotlinx.coroutines.CoroutineScope
