// Stand-in for a merged Runnable (renamed) (renamed internal): only the members this app's files call.
package androidx.appcompat.app

open class o_2(val target: Any?, val kind: Int) : Runnable {
    override fun run() {}
}
