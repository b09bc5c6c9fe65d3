// Stand-in for emoji2's TypefaceEmojiRasterizer / EmojiMetadata (renamed internal): only the members this app's files call.
package emoji

open class EmojiMetadata(val flags: Int)
