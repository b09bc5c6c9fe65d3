// Stand-in for a renamed DivKit internal (pager.PageChangeListener), used by TaggedAdapter: only the members these files call.
package pager

interface PageChangeListener {
    fun onPageScrollStateChanged(state: Int)
    fun onPageScrolled(position: Int, offset: Float)
    fun onPageSelected(position: Int)
}
