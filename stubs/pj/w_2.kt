// Stand-in for DivKit's Token.Operator.Binary.Factor.Multiplication (minified pj.w_2): the type AppUtils.evaluateFactor checks.
package pj

open class w_2 : x_2()
