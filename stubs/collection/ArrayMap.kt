// Stand-in for androidx.collection's ArrayMap (renamed); hands on to it (renamed internal): only the members this app's files call.
package collection

open class ArrayMap : androidx.collection.ArrayMap<Any?, Any?>()
