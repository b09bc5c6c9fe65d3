// Stand-in for kotlinx.coroutines' CoroutineScope bound to a lifecycle (renamed internal): only the members this app's files call.
package scopes

interface BoundScope
