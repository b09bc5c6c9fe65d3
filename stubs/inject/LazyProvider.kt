// Stand-in for Dagger's Lazy / javax Provider (renamed internal): only the members this app's files call.
package inject

interface LazyProvider {
    fun get(): Any?
}
