// Stand-in for a renamed androidx.webkit internal (webmessage.MessageListener), used by TaggedAdapter: only the members these files call.
package webmessage

open class MessageListener {
    open fun onPostMessage(a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?) {}
}
