// Stand-in for a renamed DivKit internal (state.DivItemsHelper): the item refresh ViewBindingLambda calls.
package state

open class DivItemsHelper {
    companion object {
        @JvmStatic fun update(div: Any?, resolver: Any?) {}
    }
}
