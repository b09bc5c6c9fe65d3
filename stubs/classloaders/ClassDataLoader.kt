// Stand-in for kotlinx.serialization's ClassValueCache compute lambda (renamed internal): only the members this app's files call.
package classloaders

open class ClassDataLoader(val kind: Int, val owner: Any?, val classRef: Any?) : () -> Any? {
    override fun invoke(): Any? = null
}
