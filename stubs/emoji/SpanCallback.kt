// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (renamed internal): only the members this app's files call.
package emoji

interface SpanCallback {
    fun applySpan(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean

    fun getResult(): Any?
}
