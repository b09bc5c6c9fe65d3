package com.zenvovel.ads

import com.zenvovel.ads.fullscreen.FullscreenAd
import java.util.WeakHashMap

/**
 * Tracks fullscreen ads in a weak-keyed map, so ads no longer referenced elsewhere drop out, and
 * reports whether any is showing.
 */
internal object FullscreenAdRegistry {

    private val ads = WeakHashMap<FullscreenAd<*>, Int>()

    fun isAnyShowing() = ads.keys.any { it.isShowing }

    fun register(ad: FullscreenAd<*>) {
        ads[ad] = ad.hashCode()
    }

    fun unregister(ad: FullscreenAd<*>) {
        ads.remove(ad)
    }

}
