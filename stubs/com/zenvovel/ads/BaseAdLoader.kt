// Stand-in for the renamed ad SDK's BaseAdLoader (the SDK is not rebuilt here; it is an ad service): the
// fields its two loaders read and the load they implement.
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest

abstract class BaseAdLoader<T>(
    val context: Context,
    val format: String,
    val adUnitId: String,
    val adRequest: AdManagerAdRequest,
) {
    abstract suspend fun loadAd(): LoadResult<T>
}
