// Stand-in for an unidentified library's tagged composite (renamed internal): only the members this app's files call.
package errors

open class TaggedComposite(val transformers: Array<*>, val kind: Int)
