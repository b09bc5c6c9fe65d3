// Stand-in for a renamed library internal (store.StoreSource), used by TaggedAdapter: only the members these files call.
package store

open class StoreSource {
}
