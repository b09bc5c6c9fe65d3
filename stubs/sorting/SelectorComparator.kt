// Stand-in for an R8-merged comparator picked by kind (sorting.SelectorComparator): only what MultiRoleHolder uses.
package sorting

open class SelectorComparator(kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = 0
}
