// Stand-in for an unidentified library's evaluation input (renamed internal): only the members this app's files call.
package evaluation

open class EvaluationInput
