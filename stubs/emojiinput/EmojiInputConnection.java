// Stand-in for emoji2's EmojiInputConnection (renamed internal): only the members this app's files call.
package emojiinput;

public class EmojiInputConnection {
    public boolean beginBatchEdit() { return true; }
    public boolean endBatchEdit() { return true; }
}
