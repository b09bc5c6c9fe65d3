// Stand-in for a renamed DivKit internal (holder.AdapterHolder, a custom-view holder): its adapter.
package holder

open class AdapterHolder {
    @JvmField var adapter: Any? = null
}
