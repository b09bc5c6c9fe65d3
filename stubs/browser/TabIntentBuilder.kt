// Stand-in for a renamed androidx.browser internal (browser.TabIntentBuilder), used by TaskDispatcher: only the members these files call.
package browser

open class TabIntentBuilder {
    open fun launchUrl(a0: Any?, a1: Any?) {}
}
