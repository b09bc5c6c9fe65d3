// Stand-in for DivKit's input TextWatcher (renamed) (renamed internal): only the members this app's files call.
package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher

open class v2_2(val target: Any?, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
