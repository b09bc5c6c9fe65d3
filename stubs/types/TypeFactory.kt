// Stand-in for kotlin-reflect's KotlinTypeFactory (renamed internal): only the members this app's files call.
package types

object TypeFactory {
    @JvmStatic
    fun flexibleType(lowerBound: ResolvedType, upperBound: ResolvedType): ResolvedType = BoundedType(lowerBound, upperBound)
}
