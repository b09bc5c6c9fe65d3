// Stand-in for a renamed Material internal (sheet.InsetsCallback, BottomSheetDialog.EdgeToEdgeCallback): only the members ActionDispatcher uses.
package sheet

import android.view.View
import android.view.Window

open class InsetsCallback(container: View?, insets: Any?) {
    open fun attachWindow(window: Window?) {}
}
