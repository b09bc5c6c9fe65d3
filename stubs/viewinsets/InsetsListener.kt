// Stand-in for a renamed androidx.core internal (viewinsets.InsetsListener, OnApplyWindowInsetsListener): the callback MultiTypeHolder implements.
package viewinsets

import android.view.View

interface InsetsListener {
    fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot
}
