/*
 * Coroutine wrappers for User Messaging Platform consent calls: fetching consent information after
 * requesting its update, and loading a consent form whose success or failure comes back as a
 * ConsentResult.
 */
package com.zenvovel.ads

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal object UserMessagingPlatformKtx {

    suspend fun requestConsentInfoUpdate(activity: Activity): ConsentInformation {
        return UserMessagingPlatform.getConsentInformation(activity).also {
            it.requestConsentInfoUpdate(activity)
        }
    }

    suspend fun loadConsentForm(context: Context): ConsentResult {
        // Suspends until one of the two listeners fires; a load error resumes normally with a
        // failure value instead of throwing.
        return suspendCancellableCoroutine { cont ->
            UserMessagingPlatform.loadConsentForm(
                context,
                {
                    cont.resume(ConsentResult.ConsentFormLoadSuccess(it))
                },
                {
                    cont.resume(ConsentResult.ConsentFormLoadFailure(it))
                },
            )
        }
    }

    /**
     * Sealed so a when over the result must handle both success and failure.
     */
    sealed class ConsentResult {
        class ConsentFormLoadSuccess(val form: ConsentForm): ConsentResult()
        class ConsentFormLoadFailure(val error: FormError): ConsentResult()
    }
}
