// Stand-in for a renamed androidx.emoji2 internal (emoji.EmojiSpan), used by Dispatcher: only the members these files call.
package emoji

open class EmojiSpan {
    constructor(a0: Any?)
}
