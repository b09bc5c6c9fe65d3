// Stand-in for a renamed androidx.viewpager2 internal (accessibility.NodeProviderApi26), used by CallbackAdapter: only the members these files call.
package accessibility

open class NodeProviderApi26 {
    constructor(a0: Any?)
}
