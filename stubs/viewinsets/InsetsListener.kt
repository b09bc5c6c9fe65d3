// Stand-in for a renamed library internal (viewinsets.InsetsListener), used by MultiTypeHolder: only the members these files call.
package viewinsets

import android.view.View

interface InsetsListener {
    fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot
}
