// Stand-in for a renamed Glide internal (bitmappool.BitmapRecycler), used by MultiTypeHolder: only the members these files call.
package bitmappool

open class BitmapRecycler {
    open fun recycle(a0: Any?) {}
}
