// Stand-in for appcompat's action mode fade-out animator listener (renamed) (renamed internal): only the members this app's files call.
package androidx.appcompat.app

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListenerAdapter

open class x_2(val target: Any?, val kind: Int) : ViewPropertyAnimatorListenerAdapter() {
    /**
     * Does nothing, unlike appcompat, which hides the action mode view here.
     */
    override fun onAnimationEnd(view: View) {}
}
