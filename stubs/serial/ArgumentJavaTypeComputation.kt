// Stand-in for kotlin-reflect's KTypeImpl argument Java type computation (renamed internal): only the members this app's files call.
package serial

import reflectimpl.ReflectType

open class ArgumentJavaTypeComputation(val type: ReflectType, val index: Int, val parameterizedArguments: Lazy<*>) : () -> Any? {
    override fun invoke(): Any? = null
}
