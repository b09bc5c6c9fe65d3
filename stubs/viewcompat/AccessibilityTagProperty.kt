// Stand-in for androidx.core's ViewCompat.AccessibilityViewProperty (renamed) (renamed internal): only the members this app's files call.
package viewcompat

import android.view.View

open class AccessibilityTagProperty(val tagKey: Int, val type: Class<*>, val contentChangeType: Int, val frameworkMinimumSdk: Int, val kind: Int) {
    /**
     * Always sets the tag; androidx also announces the change.
     */
    open fun set(view: View, value: Any?) {
        view.setTag(tagKey, value)
    }
}
