// Stand-in for appcompat's AppCompatDelegateImpl (package-private in appcompat, renamed) (renamed internal): only the members this app's files call.
package androidx.appcompat.app

import android.content.Context
import android.view.View
import android.view.Window
import androidx.core.view.ViewPropertyAnimatorCompat

abstract class m0 {
    /** mActionBar. */
    @JvmField var q: ActionBar? = null

    /** mWindow. */
    lateinit var n: Window

    /** mActionMode. */
    @JvmField var w: Any? = null

    /** mActionModeView. */
    @JvmField var x: View? = null

    /** mActionModePopup. */
    @JvmField var y: Any? = null

    /** mShowActionModePopup. */
    @JvmField var z: Runnable? = null

    /** mFadeAnim. */
    @JvmField var A: ViewPropertyAnimatorCompat? = null

    /** mSubDecor. */
    @JvmField var C: View? = null

    /** getActionBarThemedContext(). */
    abstract fun y(): Context

    /** initWindowDecorActionBar(). */
    abstract fun C()

    /** updateStatusGuard / endOnGoingFadeAnimation step after the action mode ends. */
    abstract fun K()
}
