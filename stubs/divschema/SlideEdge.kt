// Stand-in for a renamed DivKit internal (divschema.SlideEdge, DivSlideTransition.Edge): the four edges in DivKit's order.
package divschema

enum class SlideEdge { LEFT, TOP, RIGHT, BOTTOM }
