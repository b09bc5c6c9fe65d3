// Stand-in for ConstraintLayout core's ConstraintWidget (renamed internal): only the members this app's files call.
package widgets

/**
 * Stores a widget's size, raising any width or height below its minimum to that minimum.
 */
open class Widget {
    @JvmField val dimensionBehaviors = IntArray(2)
    @JvmField val matchConstraintDefaults = IntArray(2)
    @JvmField var dimensionRatio = 0.0f
    @JvmField var hasBaseline = false
    @JvmField var minWidth = 0
    @JvmField var minHeight = 0
    private var widthValue = 0
    private var heightValue = 0
    private var baselineDistance = 0

    fun getWidth(): Int = widthValue

    fun getHeight(): Int = heightValue

    fun setWidth(width: Int) {
        widthValue = if (width < minWidth) minWidth else width
    }

    fun setHeight(height: Int) {
        heightValue = if (height < minHeight) minHeight else height
    }

    fun setBaselineDistance(distance: Int) {
        baselineDistance = distance
    }
}
