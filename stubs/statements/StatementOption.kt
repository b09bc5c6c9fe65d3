// Stand-in for a renamed DivKit internal (statements.StatementOption), used by DispatchLambda: only the members these files call.
package statements

enum class StatementOption {
    DEFAULT;
}
