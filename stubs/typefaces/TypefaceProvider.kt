// Stand-in for a renamed DivKit internal (typefaces.TypefaceProvider, DivTypefaceProvider): the lookup Dispatcher calls.
package typefaces

import android.graphics.Typeface

open class TypefaceProvider {
    open fun getTypefaceFor(style: Int): Typeface? = null
}
