// Stand-in for kotlin-reflect's TypeIntersector (renamed internal): only the members this app's files call.
package typecheck

import ktypes.SimpleKType

open class TypeIntersector {
    /**
     * Always throws here; kotlin-reflect returns the intersection of the given types.
     */
    open fun intersect(types: List<SimpleKType>): SimpleKType = throw UnsupportedOperationException()

    companion object {
        @JvmField
        val INSTANCE = TypeIntersector()
    }
}
