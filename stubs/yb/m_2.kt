// Stand-in for an R8-merged class under a minified name (yb.m_2): Material's CornerTreatment as a type,
// and DivKit's evaluation-failure helpers AppUtils calls; only those members.
package yb

import nj.v_2

open class m_2 {
    companion object {
        /** DivKit's throwExceptionOnEvaluationFailed(expression, reason, cause). */
        @JvmStatic
        fun Z(expression: String, reason: String, cause: Exception?): Nothing =
            throw v_2("Failed to evaluate [$expression]. $reason", cause)

        /** DivKit's throwExceptionOnEvaluationFailed for a binary operator whose operands don't fit it. */
        @JvmStatic
        fun a0(operator: Any, left: Any, right: Any): Nothing =
            throw v_2("Failed to evaluate [$left $operator $right]. Operator '$operator' cannot be applied to these types.")
    }
}
