// Stand-in for a renamed DivKit internal (statements.RawJsonsStatement), used by DispatchLambda: only the members these files call.
package statements

open class RawJsonsStatement {
    constructor(a0: Any?, a1: Any?)
}
