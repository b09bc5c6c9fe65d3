/*
 * Request body carrying the asset key, auid, consent data and optional udid, serialized by Gson
 * under the given JSON names.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName
import com.zenvovel.ads.consent.models.ConsentData

internal data class ConsentRequest(
    @SerializedName("assetKey") val assetKey: String,
    @SerializedName("auid") val auid: String,
    @SerializedName("consent") val consent: ConsentData,
    @SerializedName("udid") val udid: String?,
)
