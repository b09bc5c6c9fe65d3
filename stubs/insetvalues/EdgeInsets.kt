// Stand-in for a renamed androidx.core internal (insetvalues.EdgeInsets, androidx.core's Insets): the four edges MultiTypeHolder reads.
package insetvalues

open class EdgeInsets {
    @JvmField var left: Int = 0
    @JvmField var top: Int = 0
    @JvmField var right: Int = 0
    @JvmField var bottom: Int = 0
}
