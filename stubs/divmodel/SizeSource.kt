// Stand-in for a renamed library internal (divmodel.SizeSource), used by DivBindingLambda: only the members these files call.
package divmodel

open class SizeSource {
    @JvmField var element: Any? = null
    @JvmField var fontSizeUnit: Any? = null
    @JvmField var images: Any? = null
    @JvmField var lineHeight: Any? = null
    @JvmField var ranges: Any? = null
}
