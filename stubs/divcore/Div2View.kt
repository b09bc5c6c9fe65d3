// Stand-in for a renamed DivKit internal (divcore.Div2View): only the members the files call.
package divcore

import android.view.View
import loading.LoadReference

open class Div2View {
    @JvmField var view: Any? = null

    /**
     * Sets nothing here, unlike DivKit, which updates the named variable.
     */
    open fun setVariable(name: Any?, value: Any?) {}
    open fun addLoadReference(reference: LoadReference, view: View) {}
}
