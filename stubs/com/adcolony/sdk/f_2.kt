// Stand-in for the AdColony SDK entry point (minified as com.adcolony.sdk.f_2): the request calls the merged
// classes make. Ads answer "no ad": nothing is requested and no listener is called.
package com.adcolony.sdk

open class f_2 {
    companion object {
        @JvmStatic fun j(listener: Any?): Boolean = false
        @JvmStatic fun h(zoneId: String?, listener: Any?, options: g_2?): Boolean = false
        @JvmStatic fun g(zoneId: String?, listener: Any?, size: h_2, options: g_2?): Boolean = false
    }
}
