// Stand-in for a merged kotlin Function1 lambda (renamed) (renamed internal): only the members this app's files call.
package androidx.work

open class n_2(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
