// Stand-in for DivKit's ParsingExceptionReason (minified lk.f_2): only the values AppUtils uses.
package lk

enum class f_2 {
    MISSING_VALUE,
    INVALID_VALUE,
    TYPE_MISMATCH,
    DEPENDENCY_FAILED
}
