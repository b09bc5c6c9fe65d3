// Stand-in for a renamed DivKit internal (svgcache.SvgCache), used by ImageBinder: only the members these files call.
package svgcache

open class SvgCache {
    constructor(a0: Any?)
    @JvmField var entries: MutableMap<Any?, Any?> = HashMap()
}
