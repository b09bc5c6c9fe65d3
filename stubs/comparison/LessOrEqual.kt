// Stand-in for a renamed DivKit internal (comparison.LessOrEqual), used by ActionDispatcher: only the members these files call.
package comparison

open class LessOrEqual {
}
