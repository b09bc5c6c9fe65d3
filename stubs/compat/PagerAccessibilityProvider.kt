// Stand-in for a renamed androidx.viewpager2 internal (compat.PagerAccessibilityProvider), used by TaggedAdapter: only the members these files call.
package compat

open class PagerAccessibilityProvider {
    @JvmField var pager: Any? = null
}
