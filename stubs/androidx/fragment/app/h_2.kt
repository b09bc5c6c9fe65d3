// Stand-in for a merged Runnable (DivKit's base64 preview decode task; a holder of a lambda f) (renamed internal): only the members this app's files call.
package androidx.fragment.app

open class h_2 : Runnable {
    val f: Any?

    constructor(f: Any?) {
        this.f = f
    }

    constructor(url: String?, sync: Boolean, resultHandler: Any?) {
        this.f = resultHandler
    }

    override fun run() {}
}
