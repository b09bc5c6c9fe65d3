/*
 * Loads an app-open ad as a suspend call by bridging the callback-based AppOpenAd.load into a
 * coroutine; the callback resumes the waiting loader with a success wrapping the ad or a failure
 * wrapping the load error.
 */
package com.zenvovel.ads

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AppOpenAdLoader(
    context: Context,
    adUnitId: String,
    adRequest: AdManagerAdRequest
) : BaseAdLoader<AppOpenAd>(
    context = context,
    format = "app-open",
    adUnitId = adUnitId,
    adRequest = adRequest
) {

    /**
     * Suspends until the SDK calls one of the callback's two methods; no cancellation handler is
     * registered, so cancelling the coroutine does not stop the SDK request.
     */
    override suspend fun loadAd(): LoadResult<AppOpenAd> =
        suspendCancellableCoroutine { cont ->
            AppOpenAd.load(context, adUnitId, adRequest, AppOpenLoadCallback(cont))
        }

    class AppOpenLoadCallback(
        private val cont: Continuation<LoadResult<AppOpenAd>>
    ) : AppOpenAd.AppOpenAdLoadCallback() {

        override fun onAdLoaded(ad: AppOpenAd) =
            cont.resume(LoadResult.Success(ad))

        override fun onAdFailedToLoad(error: LoadAdError) =
            cont.resume(LoadResult.Failure(error))

    }

}
