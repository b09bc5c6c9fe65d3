// Stand-in for emoji2's EmojiSpan (renamed internal): only the members this app's files call.
package emoji;

public class EmojiSpan {

}
