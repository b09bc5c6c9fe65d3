// Stand-in for a renamed billing-wrapper internal (uj.ErrorEvent, a BillingConnector-style error): only
// the constructor TaskRunnable calls.
package uj

open class ErrorEvent(@JvmField val response: Int, @JvmField val message: String, @JvmField val code: Int)
