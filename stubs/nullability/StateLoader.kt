// Stand-in for kotlin-reflect's NullabilityAnnotationStatesImpl loader (renamed internal): only the members this app's files call.
package nullability

open class StateLoader(val owner: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = null
}
