// Stand-in for kotlin-reflect's DeserializationComponents (storage manager) (renamed internal): only the members this app's files call.
package components

import storage.StorageManagerRef

interface ComponentsRef {
    val storageManager: StorageManagerRef
}
