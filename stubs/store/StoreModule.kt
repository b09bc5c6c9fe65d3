// Stand-in for a renamed Firebase internal (store.StoreModule), used by TaggedAdapter: only the members these files call.
package store

open class StoreModule {
    @JvmField var settings: Any? = null
    @JvmField var source: Any? = null
}
