// Stand-in for a renamed library internal (pager.DivPagerAdapter), used by ViewBindingLambda: only the members these files call.
package pager

open class DivPagerAdapter {
}
