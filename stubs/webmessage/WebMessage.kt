// Stand-in for a renamed androidx.webkit internal (webmessage.WebMessage), used by TaggedAdapter: only the members these files call.
package webmessage

open class WebMessage {
    constructor(a0: Any?, a1: Any?)
}
