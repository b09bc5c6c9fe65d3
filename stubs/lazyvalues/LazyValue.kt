// Stand-in for kotlin-reflect's LockBasedStorageManager lazy value (renamed internal): only the members this app's files call.
package lazyvalues

open class LazyValue(val computation: Any?) {
    val value: Any? = null
}
