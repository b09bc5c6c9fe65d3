// Stand-in for kotlin-reflect's JavaTypeResolver argument thunk (renamed internal): only the members this app's files call.
package javatypes

class ArgumentThunk(
    val resolver: Any?,
    val parameter: Any?,
    val attributes: JavaTypeAttributes,
    val constructor: Any?,
    val javaType: Any?,
    val kind: Int
)
