// Stand-in for kotlin's continuation resume helpers and a merged factory (renamed) (renamed internal): only the members this app's files call.
package androidx.appcompat.app

/**
 * These resume helpers do nothing, unlike resuming a Kotlin continuation.
 */
object z_2 {
    /** Resumes the continuation with a value. */
    @JvmStatic
    fun t(continuation: Any?, value: Any?) {}

    /** Resumes the continuation with an exception built from a response. */
    @JvmStatic
    fun r(continuation: Any?, exception: Throwable) {}

    /** Resumes the continuation with a failure. */
    @JvmStatic
    fun u(continuation: Any?, exception: Throwable) {}

    @JvmStatic
    fun c(): Any? = null
}
