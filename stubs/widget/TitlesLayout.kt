// Stand-in for a renamed DivKit internal (widget.TitlesLayout, TabTitlesLayoutView): a layout type.
package widget

import android.content.Context
import android.widget.LinearLayout

open class TitlesLayout(context: Context) : LinearLayout(context)
