// Stand-in for a renamed DivKit internal (loaded.LoadedItem), used by ActionDispatcher: only the members these files call.
package loaded

open class LoadedItem {
}
