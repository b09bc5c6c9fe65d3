// Stand-in for kotlinx.serialization's KTypeWrapper (renamed internal): only the members this app's files call.
package caching

import kotlin.reflect.KType

open class TypeKey(val type: KType)
