// Stand-in for kotlinx.serialization's ClassValueReferences (renamed internal): only the members this app's files call.
package classcache

open class ClassValueMap {
    open fun get(key: Any?): Any? = null
}
