// Stand-in for a renamed Firebase internal (store.StoreModule, a Dagger module): the two parts TaggedAdapter's provider reads.
package store

open class StoreModule {
    @JvmField var source: Any? = null
    @JvmField var settings: Any? = null
}
