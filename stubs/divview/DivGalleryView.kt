// Stand-in for a renamed DivKit internal (divview.DivGalleryView), used by ViewBindingLambda: only the members these files call.
package divview

open class DivGalleryView(context: android.content.Context) : androidx.recyclerview.widget.RecyclerView(context) {
    @JvmField var adapter: Any? = null
}
