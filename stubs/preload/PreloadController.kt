// Stand-in for a renamed DivKit internal (preload.PreloadController), used by DispatchLambda: only the members these files call.
package preload

open class PreloadController {
    @JvmField var handlerSource: Any? = null
}
