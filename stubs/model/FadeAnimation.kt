// Stand-in for a renamed library internal (model.FadeAnimation), used by ImageBinder: only the members these files call.
package model

open class FadeAnimation {
    @JvmField var alpha: Any? = null
    @JvmField var duration: Any? = null
    @JvmField var interpolator: Any? = null
    @JvmField var startDelay: Any? = null
}
