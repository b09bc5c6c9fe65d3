// Stand-in for kotlin-reflect's StandardNames (renamed internal): only the members this app's files call.
package builtins

object BuiltinNames {
    @JvmField
    val targetAnnotation: Any? = null

    @JvmField
    val BASE_PACKAGE = names.FqName("kotlin")
}
