// Stand-in for emoji2-views-helper's EmojiEditableFactory (renamed internal): only the members this app's files call.
package emojiviews

import android.text.Editable

open class EditableFactory : Editable.Factory() {
    companion object {
        @JvmField val LOCK = Any()

        @JvmField var instance: Editable.Factory? = null

        @JvmField var watcherClass: Class<*>? = null
    }
}
