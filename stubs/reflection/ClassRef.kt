// Stand-in for kotlin's KClass reference used by kotlinx.serialization caches (renamed internal): only the members this app's files call.
package reflection

open class ClassRef
