// Stand-in for a renamed PageIndicatorView internal (support.ConfigFetcher, IndicatorManager): the parts MultiRoleHolder wires together.
package support

open class ConfigFetcher {
    @JvmField var indicator: Any? = null
    @JvmField var drawController: Any? = null
    @JvmField var animationCallbacks: Any? = null
    @JvmField var measureHelper: Any? = null

    open fun valueController(): Any? = null
}
