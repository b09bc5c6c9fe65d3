/*
 * Creates Retrofit service implementations for the ad server, all sharing one OkHttp client that
 * adds RequestInterceptor to each request.
 */
package com.zenvovel.ads

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.reflect.KClass

internal object ApiServiceFactory {

    private val client: OkHttpClient by lazy {
        OkHttpFactory.create { addInterceptor(RequestInterceptor) }
    }

    /**
     * Lazy, so the Gson converter and client are built only when the first service is created.
     */
    private val RETROFIT: Retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .baseUrl("https://api.adserver.example/")
            .client(client)
            .build()
    }

    fun <T : Any> create(service: KClass<T>): T {
        return RETROFIT.create(service.java)
    }

}
