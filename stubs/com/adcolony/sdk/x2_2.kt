// Stand-in for the AdColony mediation adapter's config helper (minified as com.adcolony.sdk.x2_2): the two calls
// MultiTypeHolder makes; no ad SDK runs here, so there are no options.
package com.adcolony.sdk

open class x2_2 {
    companion object {
        @JvmStatic fun g() {}
        @JvmStatic fun f(adConfiguration: Any?): g_2 = g_2()
    }
}
