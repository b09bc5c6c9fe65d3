// Stand-in for a renamed Firebase internal (store.StoreSource), used by TaggedAdapter: only the members these files call.
package store

open class StoreSource {
}
