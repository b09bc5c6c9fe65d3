// Stand-in for kotlin-reflect's ErrorTypeKind (renamed internal): only the members this app's files call.
package typeerrors

enum class ErrorKind { INTERSECTION_OF_ERROR_TYPES }
