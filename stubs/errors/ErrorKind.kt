// Stand-in for kotlin-reflect's ErrorTypeKind (renamed internal): only the members this app's files call.
package errors

enum class ErrorKind {
    UNRESOLVED_JAVA_CLASS,
    MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER
}
