// Stand-in for a renamed DivKit internal (binding.HolderBinding), used by ActionDispatcher: only the members these files call.
package binding

open class HolderBinding {
    @JvmField var adapter: Any? = null
    @JvmField var holder: Any? = null
}
