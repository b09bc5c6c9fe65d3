// Stand-in for kotlinx.serialization's CacheEntry (renamed internal): only the members this app's files call.
package serial

import serialization.Serializer

open class CacheEntry(val serializer: Serializer?)
