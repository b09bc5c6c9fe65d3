// Stand-in for DivKit's Token.Operator.Binary.Factor.Modulo (minified pj.v_2): the type AppUtils.evaluateFactor checks.
package pj

open class v_2 : x_2()
