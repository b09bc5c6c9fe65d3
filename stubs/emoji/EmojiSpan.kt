// Stand-in for emoji2's TypefaceEmojiSpan (renamed internal): only the members this app's files call.
package emoji

open class EmojiSpan(val metadata: EmojiMetadata)
