// Stand-in for a renamed androidx.emoji2 internal (emoji.EmojiSpannable), used by Dispatcher: only the members these files call.
package emoji

open class EmojiSpannable {
    constructor(a0: Any?)
    open fun setSpan(a0: Any?, a1: Any?, a2: Any?, a3: Any?) {}
}
