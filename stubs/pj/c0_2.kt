// Stand-in for DivKit's Token.Operator.Binary.Sum.Minus (minified pj.c0_2): the type AppUtils.evaluateSum checks.
package pj

open class c0_2 : e0_2()
