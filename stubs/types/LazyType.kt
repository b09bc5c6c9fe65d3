// Stand-in for kotlin-reflect's LazyWrappedType (renamed internal): only the members this app's files call.
package types

class LazyType(val storageManager: Any?, val computation: Any?) : KotlinType()
