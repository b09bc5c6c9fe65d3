// Stand-in for a renamed RxJava2 internal (sorting.ListComparator): the comparator CallbackAdapter sorts with.
package sorting

open class ListComparator : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = 0
}
