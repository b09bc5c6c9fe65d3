// Stand-in for DivKit's Token.Operator.Binary.Sum.Plus (minified pj.d0_2): the type AppUtils.evaluateSum checks.
package pj

open class d0_2 : e0_2()
