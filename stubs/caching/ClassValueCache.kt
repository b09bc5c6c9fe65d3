// Stand-in for kotlinx.serialization's ClassValueParametrizedCache class value (renamed internal): only the members this app's files call.
package caching

open class ClassValueCache {
    open fun get(type: Class<*>): Any? = null
}
