// Stand-in for a renamed library internal (emoji.EmojiSpan), used by Dispatcher: only the members these files call.
package emoji

open class EmojiSpan {
    constructor(a0: Any?)
}
