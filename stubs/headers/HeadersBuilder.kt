// Stand-in for a renamed Retrofit/OkHttp internal (headers.HeadersBuilder), used by TaskDispatcher: only the members these files call.
package headers

open class HeadersBuilder {
    @JvmField var authToken: Any? = null
    @JvmField var expiresInSecs: Any? = null
    @JvmField var fid: Any? = null
    @JvmField var fisError: Any? = null
    @JvmField var namesAndValues: Any? = null
    @JvmField var refreshToken: Any? = null
    @JvmField var status: Any? = null
    @JvmField var tokenCreationEpochInSecs: Any? = null
}
