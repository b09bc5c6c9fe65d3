// Stand-in for kotlin-reflect's SimpleType (renamed internal): only the members this app's files call.
package types

open class PlainType : ResolvedType()
