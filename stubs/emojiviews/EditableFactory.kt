// Stand-in for a renamed androidx.emoji2 internal (emojiviews.EditableFactory, EmojiEditableFactory): the shared factory Dispatcher sets up.
package emojiviews

import android.text.Editable

open class EditableFactory : Editable.Factory() {
    companion object {
        @JvmField val LOCK = Any()
        @JvmField var instance: EditableFactory? = null
        @JvmField var watcherClass: Class<*>? = null
    }
}
