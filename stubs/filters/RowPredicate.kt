// Stand-in for a renamed DivKit internal (filters.RowPredicate, a row filter): a one-argument function.
package filters

open class RowPredicate : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = false
}
