// Stand-in for kotlinx.serialization's SerializerCache (compute function) (renamed internal): only the members this app's files call.
package caching

open class SerializerCache(val compute: Any?)
