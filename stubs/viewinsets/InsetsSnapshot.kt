// Stand-in for a renamed androidx.core internal (viewinsets.InsetsSnapshot, WindowInsetsCompat): only the members MultiTypeHolder uses.
package viewinsets

open class InsetsSnapshot {
    @JvmField var impl: InsetsImpl = InsetsImpl()

    open fun systemWindowBottom(): Int = 0
}
