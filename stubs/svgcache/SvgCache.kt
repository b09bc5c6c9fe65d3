// Stand-in for a renamed DivKit internal (svgcache.SvgCache): the loaded pictures by URL.
package svgcache

import java.util.WeakHashMap

open class SvgCache(kind: Any?) {
    @JvmField val entries = WeakHashMap<String, Any?>()
}
