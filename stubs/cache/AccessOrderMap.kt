// Stand-in for an unidentified library's access-order LinkedHashMap (renamed internal): only the members this app's files call.
package cache

open class AccessOrderMap(initialCapacity: Int, loadFactor: Float, accessOrder: Boolean) :
    LinkedHashMap<Any?, Any?>(initialCapacity, loadFactor, accessOrder)
