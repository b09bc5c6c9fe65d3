// Stand-in for kotlinx.serialization's CacheEntry (ConcurrentHashMapCache) (renamed internal): only the members this app's files call.
package serialcache

import serializers.Serializer

open class CacheEntry(val serializer: Serializer?)
