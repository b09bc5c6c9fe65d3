// Stand-in for kotlinx.serialization's ParametrizedCacheEntry factory lambda (renamed internal): only the members this app's files call.
package caching

open class EntryFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
