// Stand-in for a renamed DivKit internal (divtransitions.DimensionUtils): the one conversion MultiTypeHolder calls.
package divtransitions

import android.util.DisplayMetrics
import divschema.DistanceSpec

open class DimensionUtils {
    companion object {
        /**
         * Always 0 here, unlike DivKit, which converts the distance to pixels.
         */
        @JvmStatic fun toPx(spec: DistanceSpec, metrics: DisplayMetrics, resolver: Any?): Int = 0
    }
}
