/*
 * OkHttp interceptor that sets the User-Agent header from UserAgentProvider, replacing any
 * existing one, and passes the request unchanged when no value exists.
 */
package com.zenvovel.ads

import okhttp3.Interceptor
import okhttp3.Request

internal object UserAgentInterceptor : Interceptor {

    private fun withUserAgent(request: Request) =
        UserAgentProvider.userAgent
            ?.let {
                request.newBuilder()
                    .header("User-Agent", it)
                    .build()
            }
            ?: request

    override fun intercept(chain: Interceptor.Chain) =
        chain.proceed(withUserAgent(chain.request()))

}
