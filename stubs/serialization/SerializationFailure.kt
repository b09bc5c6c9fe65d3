// Stand-in for kotlinx.serialization's SerializationException (renamed internal): only the members this app's files call.
package serialization

open class SerializationFailure(message: String?) : IllegalArgumentException(message)
