// Stand-in for a renamed DivKit internal (expr.ExprResolver), used by ImageBinder: only the members these files call.
package expr

open class ExprResolver {
}
