// Stand-in for a renamed Material internal (sheet.SheetDialog, BottomSheetDialog with its edge-to-edge fields): only the members ActionDispatcher uses.
package sheet

import android.app.Dialog
import android.content.Context
import android.widget.FrameLayout

open class SheetDialog(context: Context) : Dialog(context) {
    lateinit var insetsCallback: InsetsCallback
    @JvmField var container: FrameLayout? = null
    @JvmField val behavior = Behavior()

    open class Behavior {
        @JvmField val callbacks = ArrayList<InsetsCallback>()
    }
}
