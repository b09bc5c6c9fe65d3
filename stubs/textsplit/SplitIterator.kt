// Stand-in for a renamed Guava internal (textsplit.SplitIterator), used by MultiTypeHolder: only the members these files call.
package textsplit

open class SplitIterator {
    constructor(a0: Any?, a1: Any?, a2: Any?)
    open fun hasNext(): Any? = null
    open fun next(): Any? = null
}
