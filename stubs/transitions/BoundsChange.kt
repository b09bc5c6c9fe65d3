// Stand-in for a renamed DivKit internal (transitions.BoundsChange, a ChangeBounds transition): a type only.
package transitions

open class BoundsChange : AnimTransition()
