// Stand-in for viewpager2's PageAwareAccessibilityProvider (renamed) (renamed internal): only the members this app's files call.
package compat

open class PagerAccessibilityProvider(val pager: Any?)
