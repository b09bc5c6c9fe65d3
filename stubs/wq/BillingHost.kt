// Stand-in for a renamed billing-wrapper internal (wq.BillingHost, a BillingConnector-style connector):
// only the members TaskRunnable uses. Billing answers unpaid: no purchase is ever reported by it.
package wq

import android.app.Activity
import uj.ErrorEvent

open class BillingHost(@JvmField val eventListener: EventListener) {

    /** The listener the connector reports to; activity is the screen that started the purchase. */
    open class EventListener(@JvmField val activity: Activity?) {
        open fun onError(event: ErrorEvent) {}
    }
}
