// Stand-in for a renamed Guava internal (textsplit.SplitIterator, Splitter.SplittingIterator): only the calls MultiTypeHolder makes.
package textsplit

open class SplitIterator(strategy: Any?, splitter: Any?, sequence: CharSequence) {
    /**
     * Always false here; Guava's splitting iterator yields each piece of the sequence.
     */
    open fun hasNext(): Boolean = false
    open fun next(): Any? = throw NoSuchElementException()
}
