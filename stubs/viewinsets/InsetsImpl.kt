// Stand-in for a renamed androidx.core internal (viewinsets.InsetsImpl, WindowInsetsCompat.Impl): only the lookup MultiTypeHolder calls.
package viewinsets

import insetvalues.EdgeInsets

open class InsetsImpl {
    open fun insetsOf(typeMask: Int): EdgeInsets = EdgeInsets()
}
