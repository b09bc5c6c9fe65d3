// Stand-in for a renamed DivKit internal (divview.DivTabsView, TabsLayout): its title strip.
package divview

import android.content.Context
import android.widget.LinearLayout
import widget.TitlesLayout

open class DivTabsView(context: Context) : LinearLayout(context) {
    @JvmField var titleLayout: TitlesLayout? = null
}
