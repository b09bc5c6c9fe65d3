// Stand-in for the renamed ad SDK's UMP extension ConsentInformation.requestConsentInfoUpdate(activity): it asks
// the (stand-in) UMP for a consent update with default parameters and resumes when that answers either way.
package com.zenvovel.ads

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun ConsentInformation.requestConsentInfoUpdate(activity: Activity) {
    suspendCancellableCoroutine<Unit> { cont ->
        requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            { cont.resume(Unit) },
            { cont.resume(Unit) },
        )
    }
}
