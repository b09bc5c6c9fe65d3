// Stand-in for appcompat's TintTypedArray.obtainStyledAttributes (renamed) (renamed internal): only the members this app's files call.
package styling

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

object StyledAttributes {
    @JvmStatic
    fun obtain(set: AttributeSet?, context: Context, attrs: IntArray): TypedArray = context.obtainStyledAttributes(set, attrs)
}
