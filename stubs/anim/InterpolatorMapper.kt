// Stand-in for a renamed library internal (anim.InterpolatorMapper), used by ImageBinder: only the members these files call.
package anim

open class InterpolatorMapper {
    companion object {
        @JvmStatic fun toInterpolator(a0: Any?): Any? = null
    }
}
