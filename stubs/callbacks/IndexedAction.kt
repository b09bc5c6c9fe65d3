// Stand-in for a merged kotlin Function1 lambda (coroutines completion handler, kotlin-reflect memoized factory) (renamed internal): only the members this app's files call.
package callbacks

open class IndexedAction(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
