/*
 * Loads one Google native ad as a suspend call, with two SDK listeners sharing one continuation:
 * the loaded listener resumes with a success, and the ad listener resumes with a failure and also
 * forwards clicks and impressions to the owning GoogleNativeAd, whose options are applied when
 * set.
 */
package com.zenvovel.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.zenvovel.ads.natives.GoogleNativeAd
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class NativeAdLoader(
    private val nativeAd: GoogleNativeAd,
    adUnitId: String,
    adRequest: AdManagerAdRequest
) : BaseAdLoader<NativeAd>(
    context = nativeAd.context,
    format = "native",
    adUnitId = adUnitId,
    adRequest = adRequest
) {

    /**
     * No cancellation handler is registered, so cancelling the coroutine leaves the SDK load
     * running.
     */
    override suspend fun loadAd(): LoadResult<NativeAd> =
        suspendCancellableCoroutine { cont ->
            AdLoader.Builder(context, adUnitId)
                .forNativeAd(NativeLoadedListener(cont))
                .withAdListener(NativeAdListener(cont))
                .apply {
                    nativeAd.nativeAdOptions?.let { withNativeAdOptions(it) }
                }
                .build()
                .loadAd(adRequest)
        }

    inner class NativeLoadedListener(
        private val cont: Continuation<LoadResult<NativeAd>>
    ) : NativeAd.OnNativeAdLoadedListener {

        override fun onNativeAdLoaded(ad: NativeAd) =
            cont.resume(LoadResult.Success(ad))

    }

    inner class NativeAdListener(
        private val cont: Continuation<LoadResult<NativeAd>>
    ) : AdListener() {

        /**
         * Click and impression events do not touch the continuation, so they can arrive after it
         * has resumed.
         */
        override fun onAdClicked() {
            nativeAd.onClicked()
        }

        override fun onAdFailedToLoad(error: LoadAdError) =
            cont.resume(LoadResult.Failure(error))

        override fun onAdImpression() {
            nativeAd.onImpression()
        }

    }

}
