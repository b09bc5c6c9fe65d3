// Stand-in for a renamed Firebase internal (inject.LazyProvider), used by DispatchLambda: only the members these files call.
package inject

open class LazyProvider {
    open fun get(): Any? = null
}
