// Stand-in for a renamed ExoPlayer 2 internal (httpsource.HttpSourceFactory), used by TaskDispatcher: only the members these files call.
package httpsource

open class HttpSourceFactory {
    constructor(a0: Any?)
    open fun createSource(): Any? = null
    @JvmField var userAgent: Any? = null
}
