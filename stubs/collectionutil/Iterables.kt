// Stand-in for a renamed Guava internal (collectionutil.Iterables), used by ImageBinder: only the members these files call.
package collectionutil

open class Iterables {
    companion object {
        @JvmStatic fun collectionSizeOrDefault(a0: Any?, a1: Any?): Any? = null
    }
}
