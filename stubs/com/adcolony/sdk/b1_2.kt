// Stand-in for AdColony's JSON object wrapper (minified as com.adcolony.sdk.b1_2, an ad SDK): only the members this app's files call.
package com.adcolony.sdk

open class b1_2 {
    @JvmField
    val values = HashMap<String, Any?>()
}
