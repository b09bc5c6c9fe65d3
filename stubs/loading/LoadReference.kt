// Stand-in for a renamed DivKit internal (loading.LoadReference, LoadReference): cancels one image load.
package loading

fun interface LoadReference {
    fun cancel()
}
