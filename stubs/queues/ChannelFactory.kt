// Stand-in for kotlinx.coroutines' ChannelKt.Channel (renamed internal): only the members this app's files call.
package queues

import channels.MessageChannel

object ChannelFactory {
    @JvmStatic
    fun create(capacity: Int, onBufferOverflow: Int, flags: Int): MessageChannel = object : MessageChannel {
        override fun trySend(element: Any?): Any? = null
    }
}
