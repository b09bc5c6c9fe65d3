// Stand-in for DivKit's Token.Operator.Binary.Sum (minified pj.e0_2): the type AppUtils.evaluateSum switches on.
package pj

open class e0_2
