// Stand-in for constraintlayout's ConstraintSet.Constraint (renamed; its fill methods are package-private) (renamed internal): only the members this app's files call.
package constraints

import android.content.Context
import android.util.AttributeSet

open class ConstraintEntry(val viewId: Int) {
    val layout = Layout()
    val propertySet = Part()
    val transform = Part()
    val motion = Part()
    val customAttributes: HashMap<String, Any?> = HashMap()

    open class Part {
        // Reads nothing here; constraintlayout's fills the part from attrs.
        open fun fillFromAttributes(context: Context, attrs: AttributeSet) {}
    }

    open class Layout : Part() {
        @JvmField var isGuideline: Boolean = false
        @JvmField var helperType: Int = -1
    }
}
