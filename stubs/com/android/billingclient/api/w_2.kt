// Stand-in for an R8-merged class under a minified billing name (com.android.billingclient.api.w_2): the reply-proxy factory TaggedAdapter hands to getOrCreatePeer.
package com.android.billingclient.api

import java.util.concurrent.Callable

open class w_2(owner: Any?, kind: Int) : Callable<Any?> {
    override fun call(): Any? = null
}
