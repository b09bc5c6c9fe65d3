// Stand-in for the renamed ad SDK's fullscreen ad base (the SDK is not rebuilt here; it is an ad service).
package com.zenvovel.ads.fullscreen

open class FullscreenAd<T> {
    val isShowing: Boolean get() = false
}
