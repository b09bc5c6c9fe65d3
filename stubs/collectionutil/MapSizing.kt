// Stand-in for a renamed Guava internal (collectionutil.MapSizing), used by ImageBinder: only the members these files call.
package collectionutil

open class MapSizing {
    companion object {
        @JvmStatic fun mapCapacity(a0: Any?): Any? = null
    }
}
