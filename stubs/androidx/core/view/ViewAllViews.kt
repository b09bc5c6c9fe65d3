// Stand-in for core-ktx's View.allViews (core-ktx is not served here): the view and all its descendants, depth first.
package androidx.core.view

import android.view.View
import android.view.ViewGroup

val View.allViews: Sequence<View>
    get() = sequence {
        yield(this@allViews)
        if (this@allViews is ViewGroup) {
            for (i in 0 until this@allViews.childCount) {
                yieldAll(this@allViews.getChildAt(i).allViews)
            }
        }
    }
