// Stand-in for a renamed library internal (sorting.ListComparator), used by CallbackAdapter: only the members these files call.
package sorting

open class ListComparator {
}
