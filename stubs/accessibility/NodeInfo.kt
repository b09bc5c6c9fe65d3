// Stand-in for a renamed library internal (accessibility.NodeInfo), used by CallbackAdapter: only the members these files call.
package accessibility

open class NodeInfo {
}
