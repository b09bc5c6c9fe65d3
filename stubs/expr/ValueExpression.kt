// Stand-in for a renamed DivKit internal (expr.ValueExpression, an Expression<T>): evaluation comes from Expression.
package expr

import evaluable.Expression

open class ValueExpression : Expression()
