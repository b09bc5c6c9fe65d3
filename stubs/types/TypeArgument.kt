// Stand-in for kotlin-reflect's TypeProjection (renamed internal): only the members this app's files call.
package types

open class TypeArgument {
    open fun type(): Any? = null
}
