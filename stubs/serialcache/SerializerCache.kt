// Stand-in for kotlinx.serialization's SerializerCache (renamed internal): only the members this app's files call.
package serialcache

import reflection.ClassRef
import serialization.Serializer

interface SerializerCache {
    fun get(type: ClassRef): Serializer?
}
