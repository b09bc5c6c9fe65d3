// Stand-in for a renamed Guava internal (collect.FrozenList), used by TaskDispatcher: only the members these files call.
package collect

open class FrozenList {
    companion object {
        @JvmStatic fun copyOf(a0: Any?): Any? = null
    }
}
