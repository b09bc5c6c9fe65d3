// Stand-in for kotlin-reflect's LockBasedStorageManager (renamed internal): only the members this app's files call.
package storage

open class LockBasedStorage(val debugText: String) : StorageManagerRef {
    /**
     * Always throws here; kotlin-reflect returns a function that caches each result by key.
     */
    open fun createMemoizedFunction(compute: Any?): MemoFunction = throw UnsupportedOperationException()

    open fun createMemoized(compute: Any?): Any? = null
}
