// Stand-in for kotlinx.serialization's SerializerCache (renamed internal): only the members this app's files call.
package serialcache

import classrefs.ClassRef
import serializers.Serializer

interface SerializerCache {
    fun get(type: ClassRef): Serializer?
}
