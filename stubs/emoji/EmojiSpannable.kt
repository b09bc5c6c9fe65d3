// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable (renamed internal): only the members this app's files call.
package emoji

import android.text.Spannable

open class EmojiSpannable(val spannable: Spannable) {
    open fun setSpan(what: Any?, start: Int, end: Int, flags: Int) {
        spannable.setSpan(what, start, end, flags)
    }
}
