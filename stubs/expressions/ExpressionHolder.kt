// Stand-in for a renamed DivKit internal (expressions.ExpressionHolder): the snapshot DispatchLambda reads its values from.
package expressions

open class ExpressionHolder {
    open fun snapshot(): Snapshot = Snapshot()

    open class Snapshot {
        open fun values(): List<Any?> = emptyList()
    }
}
