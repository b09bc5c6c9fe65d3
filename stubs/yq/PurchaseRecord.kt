// Stand-in for a renamed billing-wrapper internal (yq.PurchaseRecord, a BillingConnector-style purchase
// info): only the members TaskRunnable reads. Billing answers unpaid: only a test's own call makes one.
package yq

open class PurchaseRecord(@JvmField val productId: String, @JvmField val isAcknowledged: Boolean)
