// Stand-in for kotlin-reflect's type parameter projection helper (renamed internal, filed under this name): only the members this app's files call.
package tracing

object Tag {
    @JvmStatic
    fun computeProjection(parameter: Any?, attributes: javatypes.JavaTypeAttributes, eraser: core.BoundEraser?, type: types.KotlinType): types.TypeProjection =
        types.ProjectionImpl(1, type)
}
