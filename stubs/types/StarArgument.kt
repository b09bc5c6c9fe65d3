// Stand-in for kotlin-reflect's StarProjectionImpl (renamed internal): only the members this app's files call.
package types

open class StarArgument(val parameter: TypeParam) : TypeArgument()
