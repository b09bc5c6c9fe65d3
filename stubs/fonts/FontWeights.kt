// Stand-in for a renamed DivKit internal (fonts.FontWeights): the weight-to-style mapping Dispatcher calls.
package fonts

import android.graphics.Typeface

open class FontWeights {
    companion object {
        @JvmStatic fun resolveWeight(weight: Any?, weightValue: Any?): Int = Typeface.NORMAL
    }
}
