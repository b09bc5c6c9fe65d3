// Stand-in for a renamed DivKit internal (svgload.SvgLoadTask), used by ImageBinder: only the members these files call.
package svgload

open class SvgLoadTask {
    constructor(a0: Any?, a1: Any?, a2: Any?, a3: Any?, a4: Any?)
    @JvmField var exception: Any? = null
    @JvmField var isSuccessful: Any? = null
}
