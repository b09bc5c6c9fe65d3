// Stand-in for a renamed DivKit internal (divwidget.DivTabsLayout, TabsLayout): only the members DispatchLambda uses.
package divwidget

import android.content.Context
import android.widget.LinearLayout
import viewpager.TabsViewPager

open class DivTabsLayout(context: Context) : LinearLayout(context) {
    @JvmField var divTabsAdapter: Any? = null
    @JvmField var tabsPager = TabsViewPager(context)
    @JvmField var pagerHolder: PagerHolder? = null

    open class PagerHolder {
        @JvmField var pager: Any? = null
    }
}
