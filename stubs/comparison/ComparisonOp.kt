// Stand-in for a renamed library internal (comparison.ComparisonOp), used by ActionDispatcher: only the members these files call.
package comparison

open class ComparisonOp {
}
