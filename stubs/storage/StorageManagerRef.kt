// Stand-in for kotlin-reflect's StorageManager (renamed internal): only the members this app's files call.
package storage

interface StorageManagerRef
