// Stand-in for renamed library internals the merged classes call through one name: kotlin-reflect's type
// helpers (replaceAnnotations, type parameter bound check, projection factory) and AdColony's app context.
// only the members this app's files call.
package shared

object Common {
    @JvmField
    var appContext: android.content.Context? = null

    /**
     * The annotations argument is ignored and the type comes back unchanged, unlike
     * kotlin-reflect, which applies the new annotations.
     */
    @JvmStatic
    fun replaceAnnotations(type: types.KotlinType, annotations: annotations.Annotations): types.KotlinType = type

    @JvmStatic
    fun hasParameterBound(parameter: Any?, visited: Any?, upperBound: Any?): Boolean = false

    @JvmStatic
    fun createProjection(type: types.KotlinType, variance: Int, parameter: Any?): types.TypeProjection = types.ProjectionImpl(variance, type)
}
