// Stand-in for a renamed DivKit internal (divwidget.DivTabsLayout, TabsLayout): its tabs adapter, which holds the pager.
package divwidget

import android.content.Context
import android.widget.LinearLayout
import viewpager.TabsViewPager

open class DivTabsLayout(context: Context) : LinearLayout(context) {
    @JvmField var divTabsAdapter: TabsAdapter? = null

    // DivTabsAdapter (BaseDivTabbedCardUi): the pager and its holder.
    open class TabsAdapter(context: Context) {
        @JvmField var tabsPager = TabsViewPager(context)
        @JvmField var pagerHolder: PagerHolder? = null
    }

    open class PagerHolder {
        @JvmField var pager: Any? = null
    }
}
