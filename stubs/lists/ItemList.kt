// Stand-in for an unidentified library's item list (renamed internal): only the members this app's files call.
package lists

open class ItemList(val items: List<*>) {
    companion object {
        @JvmField
        val EMPTY = ItemList(emptyList<Any?>())
    }
}
