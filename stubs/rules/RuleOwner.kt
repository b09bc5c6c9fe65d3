// Stand-in for an unidentified library's rule owner (renamed internal): only the members this app's files call.
package rules

import evaluation.EvaluationInput

interface RuleOwner {
    val rule: Rule

    interface Rule {
        fun evaluate(input: EvaluationInput): Any?
    }
}
