// Stand-in for a renamed library internal (emoji.SpanCallback), used by Dispatcher: only the members these files call.
package emoji

interface SpanCallback {
    fun applySpan(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean
    fun getResult(): Any? = null
}
