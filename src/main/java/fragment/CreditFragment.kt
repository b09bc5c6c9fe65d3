package fragment

import androidx.fragment.app.Fragment
import prefs.ImageLoader
import utils.AppHelper

/**
 * A list screen whose items cost a credit to open: the credit store and the ad helper that opens an
 * item. Only the members MultiCallback uses.
 */
open class CreditFragment : Fragment() {
    /**
     * Both must be set before first use; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFavoritesStore: ImageLoader
    lateinit var mHelper: AppHelper

    companion object {
        /** Opens the item at i through the ad gate. */
        @JvmStatic
        fun unlockItem(fragment: CreditFragment, i: Int) {
            // No credit is checked or spent here.
            fragment.mHelper.handleClick(i, "")
        }
    }
}
