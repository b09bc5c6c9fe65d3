// Stand-in for a renamed library internal (binding.BindContext), used by ImageBinder: only the members these files call.
package binding

open class BindContext {
    open fun checkCallingOrSelfPermission(a0: Any?): Any? = null
    @JvmField var divView: Any? = null
    @JvmField var resolver: Any? = null
}
