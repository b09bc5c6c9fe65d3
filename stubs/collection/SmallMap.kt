// Stand-in for an unidentified library's small map (androidx.collection SimpleArrayMap-like) (renamed internal): only the members this app's files call.
package collection

open class SmallMap : HashMap<Any?, Any?>()
