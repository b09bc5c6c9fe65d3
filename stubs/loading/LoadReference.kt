// Stand-in for a renamed library internal (loading.LoadReference), used by ImageBinder: only the members these files call.
package loading

open class LoadReference {
    open fun cancel() {}
}
