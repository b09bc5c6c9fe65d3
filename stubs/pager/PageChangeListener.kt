// Stand-in for viewpager's ViewPager.OnPageChangeListener (renamed) (renamed internal): only the members this app's files call.
package pager

interface PageChangeListener {
    fun onPageScrollStateChanged(state: Int)

    fun onPageScrolled(position: Int, offset: Float)

    fun onPageSelected(position: Int)
}
