// Stand-in for kotlinx.coroutines' actor consume coroutine (renamed internal): only the members this app's files call.
package actor

open class ConsumeTask(val owner: Any?, val completion: Any?)
