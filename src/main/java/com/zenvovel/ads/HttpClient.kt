/*
 * Wraps one lazily built, process-wide OkHttp client with a disk cache and offers suspend helpers
 * to prefetch a URL or read a response as bytes or a stream; each fetch turns any thrown error
 * into null.
 */
package com.zenvovel.ads

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

internal object HttpClient {

    private var client: OkHttpClient? = null

    private fun createCache(context: Context) =
        CacheDirectory.getDirectory(context)
            .let { Cache(it, CacheDirectory.getSize(it)) }

    private fun createClient(context: Context) = OkHttpClientFactory.create {
        cache(createCache(context))
    }

    @Synchronized
    private fun getClient(context: Context) =
        client ?: createClient(context.applicationContext).also {
            client = it
        }

    // Public API

    suspend fun cache(context: Context, url: String) =
        buildRequest(url)?.let {
            // True only when a request could be built and the fetch returned a non-null value.
            fetch(context, it) { response -> response.consume() }
        } != null

    suspend fun fetchBytes(context: Context, request: Request) =
        fetch(context, request) { it.bytes() }

    suspend fun fetchStream(context: Context, request: Request) =
        fetch(context, request) { it.byteStream() }

    // Helpers

    fun buildRequest(url: String?, block: (Request.Builder.() -> Unit)? = null): Request? =
        runCatching {
            // A null or empty URL returns null at once; a malformed URL makes the builder throw,
            // which runCatching also turns into null.
            if (url.isNullOrEmpty()) return null
            Request.Builder()
                .url(url)
                .apply { block?.invoke(this) }
                .build()
        }.getOrNull()

    private suspend fun <T> fetch(
        context: Context,
        request: Request,
        block: (ResponseBody) -> T
    ) = runCatching {
        getClient(context).fetch(request, block)
    }.getOrNull()

}
