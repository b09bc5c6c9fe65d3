// Stand-in for an R8-merged library class under its minified name (androidx.work.n_2, a one-argument lambda picked by kind): only what the merged classes use.
package androidx.work

open class n_2(@JvmField val owner: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
