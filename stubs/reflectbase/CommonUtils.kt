// Stand-in for R8-merged static helpers (DivKit interpolator mapping, a bit-row scan) (renamed internal): only the members this app's files call.
package reflectbase

import android.animation.TimeInterpolator
import helpers.BitRow

object CommonUtils {
    @JvmStatic
    fun interpolatorOf(kind: Any?): TimeInterpolator? = null

    @JvmStatic
    fun scanFrom(row: BitRow, start: Int): Int = row.valueAt(start)
}
