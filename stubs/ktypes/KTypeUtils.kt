// Stand-in for kotlin-reflect's KotlinTypeKt / FlexibleTypesKt helpers (renamed internal): only the members this app's files call.
package ktypes

object KTypeUtils {
    /**
     * isErrorType is always false here.
     */
    @JvmStatic
    fun isErrorType(type: UnwrappedKType): Boolean = false

    @JvmStatic
    fun upperIfFlexible(type: UnwrappedKType): SimpleKType =
        if (type is FlexibleKType) type.upperBound else type as SimpleKType
}
