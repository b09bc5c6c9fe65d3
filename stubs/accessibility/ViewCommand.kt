// Stand-in for androidx.core's AccessibilityViewCommand (renamed) (renamed internal): only the members this app's files call.
package accessibility

import android.view.View

interface ViewCommand {
    fun perform(view: View): Boolean
}
