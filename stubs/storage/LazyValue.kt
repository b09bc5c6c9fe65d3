// Stand-in for kotlin-reflect's LockBasedStorageManager.LockBasedLazyValue (renamed internal): only the members this app's files call.
package storage

open class LazyValue(val storageManager: Any?, val computation: Any?, val kind: Int) {
    /**
     * Always null here; kotlin-reflect runs the computation on first access.
     */
    val value: Any? = null
}
