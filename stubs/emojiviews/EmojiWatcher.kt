// Stand-in for a renamed androidx.emoji2 internal (emojiviews.EmojiWatcher, EmojiTextWatcher): a TextWatcher that does nothing here.
package emojiviews

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

open class EmojiWatcher(editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
