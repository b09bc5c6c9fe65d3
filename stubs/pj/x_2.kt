// Stand-in for DivKit's Token.Operator.Binary.Factor (minified pj.x_2): the type AppUtils.evaluateFactor switches on.
package pj

open class x_2
