// Stand-in for emoji2-views-helper's EmojiTextWatcher (renamed internal): only the members this app's files call.
package emojiviews

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

open class EmojiWatcher(val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
