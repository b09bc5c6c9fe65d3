// Stand-in for kotlin-reflect's DeferredType (lazily computed type) (renamed internal): only the members this app's files call.
package types

open class DeferredType(val computation: Any?)
