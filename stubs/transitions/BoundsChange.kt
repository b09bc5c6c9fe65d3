// Stand-in for a renamed library internal (transitions.BoundsChange), used by MultiTypeHolder: only the members these files call.
package transitions

open class BoundsChange {
}
