// Stand-in for the AdColony mediation adapter (com.jirbo.adcolony.AdColonyAdapter, an ad SDK): only the
// members ImageBinder and s_2 read. Ads answer "no ad": the listener is never called.
package com.jirbo.adcolony

open class AdColonyAdapter {
    @JvmField var c: Any? = null
    @JvmField var e: Any? = null
}
