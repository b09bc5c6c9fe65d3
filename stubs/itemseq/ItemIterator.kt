// Stand-in for a renamed DivKit internal (itemseq.ItemIterator, the iterator over an ItemSequence): an empty walk here.
package itemseq

open class ItemIterator(items: ItemSequence) : Iterator<Any?> {
    override fun hasNext(): Boolean = false
    override fun next(): Any? = throw NoSuchElementException()
}
