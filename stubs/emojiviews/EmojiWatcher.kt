// Stand-in for a renamed library internal (emojiviews.EmojiWatcher), used by Dispatcher: only the members these files call.
package emojiviews

open class EmojiWatcher {
    constructor(a0: Any?)
}
