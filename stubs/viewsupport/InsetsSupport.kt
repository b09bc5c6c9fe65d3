// Stand-in for androidx.core's ViewCompat.requestApplyInsets (renamed) (renamed internal): only the members this app's files call.
package viewsupport

import android.view.View
import androidx.core.view.ViewCompat

object InsetsSupport {
    @JvmStatic
    fun requestApplyInsets(view: View?) {
        if (view != null) ViewCompat.requestApplyInsets(view)
    }
}
