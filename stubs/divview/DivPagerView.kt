// Stand-in for a renamed DivKit internal (divview.DivPagerView), used by ViewBindingLambda: only the members these files call.
package divview

open class DivPagerView(context: android.content.Context) : android.widget.FrameLayout(context) {
    @JvmField var viewPager: androidx.viewpager2.widget.ViewPager2 = androidx.viewpager2.widget.ViewPager2(context)
}
