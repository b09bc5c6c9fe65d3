/*
 * Retrofit interface for the ad server's SDK endpoints; each suspending call POSTs its request as
 * a JSON body and returns a wrapped ApiResponse.
 */
package com.zenvovel.ads

import retrofit2.http.Body
import retrofit2.http.POST

internal interface SdkApi {

    @POST("sdk/request/ad")
    suspend fun fetchAd(@Body request: AdRequest): ApiResponse<AdResult>

    @POST("sdk/activity")
    suspend fun sendActivity(@Body request: ActivityRequest): ApiResponse<Unit>

    @POST("sdk/config")
    suspend fun fetchConfig(@Body request: ConfigRequest): ApiResponse<SdkConfig>

}
