// Stand-in for a renamed Firebase internal (store.StoreSource, a Dagger-provided source): a type only.
package store

open class StoreSource
