// Stand-in for kotlin-reflect's FlexibleType (renamed internal): only the members this app's files call.
package ktypes

abstract class FlexibleKType(val lowerBound: SimpleKType, val upperBound: SimpleKType) : UnwrappedKType()
