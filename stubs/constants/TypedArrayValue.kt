// Stand-in for kotlin-reflect's TypedArrayValue (renamed internal): only the members this app's files call.
package constants

open class TypedArrayValue(val value: List<*>, val type: Any?)
