// Stand-in for kotlin-reflect's DeserializedAnnotations (renamed internal): only the members this app's files call.
package deserializedclass

open class LazyAnnotations(val storageManager: Any?, val compute: Any?)
