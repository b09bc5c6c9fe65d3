package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.consent.ConsentManager
import com.zenvovel.ads.consent.models.ConsentData

/**
 * Returns the stored consent data.
 *
 * @throws IllegalArgumentException If no consent data is available.
 *
 * @param context The application context.
 * @return The consent data.
 */
fun ConsentManager.getConsentData(context: Context): ConsentData {
    // Ignores the receiver and reads through the companion lookup; a null result throws
    // IllegalArgumentException.
    return requireNotNull(ConsentManager.get(context))
}
