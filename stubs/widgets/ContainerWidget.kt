// Stand-in for ConstraintLayout core's ConstraintWidgetContainer (renamed internal): only the members this app's files call.
package widgets

open class ContainerWidget : Widget() {
    @JvmField val children = ArrayList<Widget>()
    @JvmField var pass = 0
    @JvmField val graph = Graph()

    /**
     * Does nothing; ConstraintLayout's solves the constraints.
     */
    open fun layout() {}

    /** ConstraintLayout core's DependencyGraph. */
    class Graph {
        @JvmField var dirty = false
    }
}
