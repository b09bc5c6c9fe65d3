// Stand-in for kotlin's KTypeProjection.Companion (renamed internal): only the members this app's files call.
package projections

import reflection.ArgumentVariance
import reflection.TypeArgument

object ProjectionFactory {
    @JvmStatic
    fun invariant(type: Any?): TypeArgument = TypeArgument(ArgumentVariance.INVARIANT, type)
}
