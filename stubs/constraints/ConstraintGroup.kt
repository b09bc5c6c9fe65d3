// Stand-in for constraintlayout's ConstraintSet (renamed) (renamed internal): only the members this app's files call.
package constraints

import android.content.Context
import android.util.AttributeSet

open class ConstraintGroup {
    val constraints: HashMap<Int, ConstraintEntry> = HashMap()

    /**
     * readConstraint ignores its arguments; constraintlayout's fills the entry from attrs.
     */
    companion object {
        /** ConstraintSet.fillFromAttributeList. */
        @JvmStatic
        fun readConstraint(context: Context, attrs: AttributeSet, override: Boolean): ConstraintEntry = ConstraintEntry(-1)
    }
}
