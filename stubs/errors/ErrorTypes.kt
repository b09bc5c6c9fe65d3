// Stand-in for kotlin-reflect's ErrorUtils (renamed internal): only the members this app's files call.
package errors

object ErrorTypes {
    /**
     * Ignores the kind and arguments, unlike kotlin-reflect, which builds an error type.
     */
    @JvmStatic
    fun create(kind: ErrorKind, vararg arguments: String): types.SimpleType = types.SimpleType()
}
