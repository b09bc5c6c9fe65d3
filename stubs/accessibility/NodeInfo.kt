// Stand-in for a renamed androidx.viewpager2 internal (accessibility.NodeInfo), used by CallbackAdapter: only the members these files call.
package accessibility

open class NodeInfo {
}
