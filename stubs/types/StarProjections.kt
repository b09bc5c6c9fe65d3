// Stand-in for kotlin-reflect's StarProjectionImpl factory (renamed internal): only the members this app's files call.
package types

object StarProjections {
    @JvmStatic
    fun make(parameter: Any?, attributes: javatypes.JavaTypeAttributes): TypeProjection = object : TypeProjection() {}
}
