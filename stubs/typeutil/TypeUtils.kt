// Stand-in for kotlin-reflect's TypeUtils (starProjection) (renamed internal): only the members this app's files call.
package typeutil

import types.ResolvedType

object TypeUtils {
    @JvmStatic
    fun starProjected(type: Any?): ResolvedType? = null
}
