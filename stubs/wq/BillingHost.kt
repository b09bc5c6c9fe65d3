// Stand-in for a renamed billing-wrapper internal (wq.BillingHost, a BillingConnector-style connector):
// only the members TaskRunnable and the subscription screen use. Billing answers unpaid: no purchase is
// ever reported by it; only a test's own call (reportPurchase) makes one.
package wq

import android.app.Activity
import android.os.Handler
import android.os.Looper
import dispatch.TaskRunnable
import uj.ErrorEvent
import yq.PurchaseRecord

open class BillingHost(@JvmField val eventListener: EventListener) {

    /** The listener the connector reports to; activity is the screen that started the purchase. */
    open class EventListener(@JvmField val activity: Activity?) {
        open fun onError(event: ErrorEvent) {}
    }

    /** A subscription product as the store lists it (price in the currency, period in days). */
    class Product(@JvmField val id: String, @JvmField val name: String, @JvmField val price: String,
                  @JvmField val currency: String, @JvmField val days: String)

    private val handler = Handler(Looper.getMainLooper())

    /** The subscription products the store lists. */
    open fun fetchProducts(): List<Product> = PRODUCTS

    /** Connects and reports the purchases already made (the restore kind of TaskRunnable): there are none. */
    open fun connect() {
        handler.post(TaskRunnable(this, 0, ArrayList<PurchaseRecord>()))
    }

    /** Starts the purchase flow, which answers unpaid. */
    open fun subscribe(activity: Activity, productId: String) {
        handler.post { eventListener.onError(ErrorEvent(1, "Billing unavailable: the purchase was not paid", 1)) }
    }

    /** A test's own call only: the store reports a purchase made (the new-purchase kind of TaskRunnable). */
    fun reportPurchase(record: PurchaseRecord) {
        handler.post(TaskRunnable(25, this, record))
    }

    companion object {
        private val PRODUCTS = listOf(
            Product("plan_month", "Monthly", "2.99", "USD", "30"),
            Product("plan_year", "Yearly", "24.99", "USD", "365"))
    }
}
