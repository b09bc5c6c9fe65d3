// Stand-in for a renamed the Play Billing / datatransport logger internal (com.android.billingclient.api.e0_2), used by Dispatcher: only the members these files call.
package com.android.billingclient.api

interface e0_2 {
}
