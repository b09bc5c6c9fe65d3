// Stand-in for androidx.core's AccessibilityNodeInfoCompat (renamed) (renamed internal): only the members this app's files call.
package accessibility

open class NodeInfo
