// Stand-in for kotlin-reflect's KTypeImpl parameterized arguments computation (renamed internal): only the members this app's files call.
package reflectimpl

open class ParameterizedArgumentsComputation(val type: ReflectType, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
