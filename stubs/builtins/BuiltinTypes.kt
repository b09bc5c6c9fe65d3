// Stand-in for kotlin-reflect's KotlinBuiltIns primitive type lookup (renamed internal): only the members this app's files call.
package builtins

object BuiltinTypes {
    @JvmStatic
    fun primitiveTypeOf(classifier: Any): Any? = null
}
