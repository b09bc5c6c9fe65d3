// Stand-in for a renamed library internal (divschema.SlideEdge), used by MultiTypeHolder: only the members these files call.
package divschema

open class SlideEdge {
    @JvmField var ordinal: Any? = null
}
