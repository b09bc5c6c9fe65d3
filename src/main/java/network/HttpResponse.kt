/*
 * Carries an HTTP status code, an optional body, and optional error and retry hints.
 */
package network

import java.net.HttpURLConnection

class HttpResponse(
    val statusCode: Int,
    val payload: String?,
    val throwable: Throwable? = null,
    val retryAfterSeconds: Int? = null,
    val retryLimit: Int? = null,
) {
    /**
     * Treats 200, 201, 202 and 304 as success; any other code, including other 2xx codes, is not.
     */
    fun isSuccess(): Boolean =
        statusCode == HttpURLConnection.HTTP_OK ||
            statusCode == HttpURLConnection.HTTP_ACCEPTED ||
            statusCode == HttpURLConnection.HTTP_NOT_MODIFIED ||
            statusCode == HttpURLConnection.HTTP_CREATED
}
