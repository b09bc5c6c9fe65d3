// Stand-in for the renamed ad SDK's own internals that its client files name (the SDK is not rebuilt here;
// it is an ad service): plain types with only the members those files use.
package com.zenvovel.ads

import android.content.Context
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.File

sealed class LoadResult<out T> {
    class Success<T>(val value: T) : LoadResult<T>()
    class Failure(val error: Any) : LoadResult<Nothing>()
}

class AdRequest
class AdResult
class ActivityRequest
class ConfigRequest
class SdkConfig
class ApiResponse<T>(val data: T?)

fun createGson(): Gson = Gson()

object CacheDirectory {
    fun getDirectory(context: Context): File = File(context.cacheDir, "com.zenvovel.ads")
    fun getSize(directory: File): Long = 0L
}

object OkHttpClientFactory {
    fun create(block: OkHttpClient.Builder.() -> Unit): OkHttpClient = OkHttpClient.Builder().apply(block).build()
}

object OkHttpFactory {
    fun create(block: OkHttpClient.Builder.() -> Unit): OkHttpClient = OkHttpClient.Builder().apply(block).build()
}

object RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

object UserAgentProvider {
    val userAgent: String? = null
}

/** No network here: a fetch answers nothing. */
suspend fun <T> OkHttpClient.fetch(request: Request, block: (ResponseBody) -> T): T? = null

fun ResponseBody.consume() {}
