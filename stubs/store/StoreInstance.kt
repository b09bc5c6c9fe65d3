// Stand-in for a renamed Firebase internal (store.StoreInstance, the provided store): only the constructor TaggedAdapter calls.
package store

import settings.StoreSettings

open class StoreInstance(source: StoreSource, settings: StoreSettings)
