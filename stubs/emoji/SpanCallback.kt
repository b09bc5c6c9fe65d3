// Stand-in for a renamed androidx.emoji2 internal (emoji.SpanCallback), used by Dispatcher: only the members these files call.
package emoji

interface SpanCallback {
    fun applySpan(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean
    fun getResult(): Any? = null
}
