// Stand-in for a renamed DivKit internal (viewids.ViewIdProvider), used by MultiTypeHolder: only the members these files call.
package viewids

open class ViewIdProvider {
    open fun idFor(a0: Any?): Any? = null
}
