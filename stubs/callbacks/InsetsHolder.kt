// Stand-in for Material BottomSheetBehavior's window-insets listener state (renamed internal, callbacks.InsetsHolder):
// the behavior's private insets fields, which the served BottomSheetBehavior keeps out of reach, with only the
// members MultiTypeHolder reads and writes.
package callbacks

import com.google.android.material.bottomsheet.BottomSheetBehavior

class InsetsHolder(sheet: BottomSheetBehavior<*>, @JvmField val updatesGestureInsets: Boolean) {
    @JvmField
    val behavior = SheetInsets(sheet)

    class SheetInsets(@JvmField val sheet: BottomSheetBehavior<*>) {
        // insetTop, insetBottom and gestureInsetBottom
        @JvmField var y = 0
        @JvmField var x = 0
        @JvmField var o = 0
        // which edges take the system window insets as padding (q bottom, r left, s right) or margin
        // (u left, v right, w_3 top)
        @JvmField var q = false
        @JvmField var r = false
        @JvmField var s = false
        @JvmField var u = false
        @JvmField var v = false
        @JvmField var w_3 = false

        // updatePeekHeight: the served behavior recomputes its peek height on the public setter.
        fun P() {
            sheet.setPeekHeight(sheet.peekHeight)
        }
    }
}
