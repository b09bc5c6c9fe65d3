// Stand-in for androidx.collection's ArrayMap (renamed); hands on to it (renamed internal): only the members this app's files call.
package smallmaps

open class SmallArrayMap<K, V> : androidx.collection.ArrayMap<K, V>()
