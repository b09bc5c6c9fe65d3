// Stand-in for a renamed Glide internal (arraymaps.ArrayStore, the ArrayMap behind ModelToResourceClassCache): only the put TaskDispatcher calls.
package arraymaps

open class ArrayStore<K, V> {
    private val map = HashMap<K, V>()

    open fun put(key: K, value: V): V? = map.put(key, value)
}
