// Stand-in for a renamed library internal (divmodel.DivFooter), used by DivBindingLambda: only the members these files call.
package divmodel

open class DivFooter {
    @JvmField var element: Any? = null
    @JvmField var fontSizeUnit: Any? = null
    @JvmField var images: Any? = null
    @JvmField var lineHeight: Any? = null
    @JvmField var ranges: Any? = null
    @JvmField var textColor: Any? = null
}
