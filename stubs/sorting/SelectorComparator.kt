// Stand-in for a renamed library internal (sorting.SelectorComparator), used by MultiRoleHolder: only the members these files call.
package sorting

open class SelectorComparator {
    constructor(a0: Any?)
}
