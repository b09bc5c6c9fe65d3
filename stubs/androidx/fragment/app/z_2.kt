// Stand-in for a merged exception (Retrofit's HttpException, or with an int kotlin's NoWhenBranchMatchedException) (renamed internal): only the members this app's files call.
package androidx.fragment.app

open class z_2 : RuntimeException {
    val kind: Int
    val response: Any?

    constructor(kind: Int) : super() {
        this.kind = kind
        this.response = null
    }

    /**
     * Accepts a null response and sets no message, unlike Retrofit's HttpException, which requires
     * one.
     */
    constructor(response: Any?) : super() {
        this.kind = 0
        this.response = response
    }
}
