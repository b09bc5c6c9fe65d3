// Stand-in for the renamed ad SDK's consent store (the SDK is not rebuilt here; it is an ad service): it holds no consent.
package com.zenvovel.ads.consent

import android.content.Context
import com.zenvovel.ads.consent.models.ConsentData

class ConsentManager {
    companion object {
        fun get(context: Context): ConsentData? = null
    }
}
