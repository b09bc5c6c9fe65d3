// Stand-in for a renamed library internal (binding.HolderBinding), used by ActionDispatcher: only the members these files call.
package binding

open class HolderBinding {
}
