// Stand-in for kotlinx.serialization's ParametrizedCacheEntry (renamed internal): only the members this app's files call.
package caching

import java.util.concurrent.ConcurrentHashMap
import serial.Serializer

open class ParametrizedEntry {
    val results: ConcurrentHashMap<List<TypeKey>, Result<Serializer?>> = ConcurrentHashMap()
}
