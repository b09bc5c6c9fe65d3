// Stand-in for DivKit's Token.Operator.Binary.Factor.Division (minified pj.u_2): the type AppUtils.evaluateFactor checks.
package pj

open class u_2 : x_2()
