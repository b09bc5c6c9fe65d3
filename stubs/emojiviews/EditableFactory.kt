// Stand-in for a renamed library internal (emojiviews.EditableFactory), used by Dispatcher: only the members these files call.
package emojiviews

open class EditableFactory {
    companion object {
        @JvmField var LOCK: Any? = null
        @JvmField var instance: Any? = null
        @JvmField var watcherClass: Any? = null
    }
}
