// Stand-in for a renamed DivKit internal (viewpager.TabsViewPager, ScrollableViewPager): a ViewPager with the one extra call DispatchLambda makes.
package viewpager

import android.content.Context
import androidx.viewpager.widget.ViewPager

open class TabsViewPager(context: Context) : ViewPager(context) {
    open fun setDisabledScrollPages(pages: Set<Int>?) {}
}
