// Stand-in for a renamed DivKit internal (pager.DivPagerAdapter), used by ViewBindingLambda: only the members these files call.
package pager

open class DivPagerAdapter {
}
