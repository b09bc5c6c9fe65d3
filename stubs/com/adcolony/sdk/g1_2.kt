// Stand-in for AdColony's outgoing message (minified as com.adcolony.sdk.g1_2, an ad SDK): only the members this app's files call.
// Ads answer "no ad": the message is sent nowhere.
package com.adcolony.sdk

open class g1_2(val module: Int, val payload: b1_2?, val type: String?) {
    open fun b() {}
}
