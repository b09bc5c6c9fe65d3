// Stand-in for kotlin-reflect's ErrorUtils (renamed internal): only the members this app's files call.
package typeerrors

import ktypes.SimpleKType

object ErrorTypeFactory {
    /**
     * Always throws here; kotlin-reflect's ErrorUtils returns an error type.
     */
    @JvmStatic
    fun create(kind: ErrorKind, vararg arguments: String): SimpleKType = throw UnsupportedOperationException()
}
