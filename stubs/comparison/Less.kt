// Stand-in for a renamed DivKit internal (comparison.Less), used by ActionDispatcher: only the members these files call.
package comparison

open class Less {
}
