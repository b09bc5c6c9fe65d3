// Stand-in for a renamed Firebase internal (store.StoreInstance), used by TaggedAdapter: only the members these files call.
package store

open class StoreInstance {
    constructor(a0: Any?, a1: Any?)
}
