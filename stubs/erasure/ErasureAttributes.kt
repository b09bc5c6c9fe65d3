// Stand-in for kotlin-reflect's ErasureTypeAttributes (renamed internal): only the members this app's files call.
package erasure

open class ErasureAttributes(val defaultType: Any?, val visitedTypeParameters: Set<Any?>?)
