// Stand-in for a renamed DivKit internal (statements.StatementOption).
package statements

enum class StatementOption { DEFAULT }
