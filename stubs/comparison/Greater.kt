// Stand-in for a renamed DivKit internal (comparison.Greater), used by ActionDispatcher: only the members these files call.
package comparison

open class Greater {
}
