// Stand-in for kotlin-reflect's KotlinClassFinder.Result (value with a kind) (renamed internal): only the members this app's files call.
package results

open class TaggedValue(val value: Any?, val kind: Int)
