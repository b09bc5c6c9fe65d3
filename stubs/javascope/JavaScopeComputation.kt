// Stand-in for kotlin-reflect's LazyJavaClassMemberScope computations (renamed internal): only the members this app's files call.
package javascope

open class JavaScopeComputation(val scope: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
