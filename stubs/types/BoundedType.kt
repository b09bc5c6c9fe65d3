// Stand-in for kotlin-reflect's FlexibleType (renamed internal): only the members this app's files call.
package types

open class BoundedType(val lowerBound: ResolvedType, val upperBound: ResolvedType) : ResolvedType()
