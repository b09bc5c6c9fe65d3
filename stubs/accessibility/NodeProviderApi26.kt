// Stand-in for androidx.core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26 (renamed) (renamed internal): only the members this app's files call.
package accessibility

open class NodeProviderApi26(compat: Any?) : NodeProviderApi16(compat)
