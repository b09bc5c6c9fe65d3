// Stand-in for androidx.core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi16 (renamed) (renamed internal): only the members this app's files call.
package accessibility

open class NodeProviderApi16(val compat: Any?)
