// Stand-in for the renamed ad SDK's mediation adapter type (the SDK is not rebuilt here; it is an ad service).
package com.zenvovel.ads.mediation

interface MediationAdapter {
    val id: String?
    val networkVersion: String?
    val version: String?
}
