// Stand-in for androidx.collection's SimpleArrayMap (renamed); hands on to it (renamed internal): only the members this app's files call.
package smallmaps

open class SmallSimpleMap<K, V> : androidx.collection.SimpleArrayMap<K, V>()
