// Stand-in for a renamed DivKit internal (statements.RawJsonsStatement, the storage's replace-raw-jsons statement): only the constructor DispatchLambda calls.
package statements

open class RawJsonsStatement(rawJsons: Any?, option: StatementOption)
