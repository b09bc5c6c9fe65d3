package lantevik.landalia.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import config.AppConfig

/**
 * The subscription screen the billing kinds of TaskRunnable report to: the chosen plan, the product id
 * and the view that offers the purchase. Only the members TaskRunnable uses.
 */
open class BillingConnectorActivity : AppCompatActivity() {
    /** A purchase made or restored here is the app's purchase: it opens premium stations and turns ads off. */
    var isPurchased: Boolean = false
        set(value) {
            // Only assignments reach AppConfig; the initial false is never copied there.
            field = value
            AppConfig.isPurchased = value
        }
    @JvmField var productId: String? = null
    /**
     * Reading this before setPurchaseView throws UninitializedPropertyAccessException.
     */
    lateinit var purchaseView: View
    @JvmField var planId: String? = null
    @JvmField var planName: String? = null
    @JvmField var planPrice: String? = null
    @JvmField var planDuration: String? = null
    @JvmField var planCurrency: String? = null
}
