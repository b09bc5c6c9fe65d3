// Stand-in for kotlinx.serialization's ParametrizedSerializerCache (renamed internal): only the members this app's files call.
package caching

import kotlin.reflect.KClass
import kotlin.reflect.KType
import serial.Serializer

interface ParametrizedCache {
    fun invokeCached(kClass: KClass<*>, types: ArrayList<KType>): Result<Serializer?>
}
