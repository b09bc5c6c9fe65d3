// Stand-in for kotlinx.coroutines' ClosedSendChannelException (renamed internal): only the members this app's files call.
package core

open class ClosedSendError(message: String?) : IllegalStateException(message)
