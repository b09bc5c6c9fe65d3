// Stand-in for a renamed androidx.emoji2 internal (emoji.EmojiMetadata), used by Dispatcher: only the members these files call.
package emoji

open class EmojiMetadata {
    @JvmField var flags: Any? = null
}
