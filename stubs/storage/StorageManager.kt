// Stand-in for kotlin-reflect's LockBasedStorageManager (named) (renamed internal): only the members this app's files call.
package storage

open class StorageManager(val debugText: String) {
    /**
     * Always null here; kotlin-reflect returns a memoized function.
     */
    open fun createMemoizedFunction(compute: Any?): Any? = null
}
