// Stand-in for a renamed DivKit internal (divview.DivPagerView), used by ViewBindingLambda: only the members these files call.
package divview

open class DivPagerView {
    @JvmField var viewPager: Any? = null
}
