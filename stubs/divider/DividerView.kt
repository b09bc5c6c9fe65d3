// Stand-in for DivKit's DivSeparatorView (renamed internal): only the members MultiCallback calls.
package divider

import android.content.Context
import android.view.View

open class DividerView(context: Context) : View(context) {
    open fun setDividerColor(color: Int) {}
    open fun setHorizontal(horizontal: Boolean) {}
}
