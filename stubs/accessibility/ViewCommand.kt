// Stand-in for a renamed androidx.viewpager2 internal (accessibility.ViewCommand), used by TaggedAdapter: only the members these files call.
package accessibility

import android.view.View

interface ViewCommand {
    fun perform(view: View): Boolean
}
