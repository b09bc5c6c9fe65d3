// Stand-in for a renamed library internal (divmodel.KeyboardType), used by DispatchLambda: only the members these files call.
package divmodel

open class KeyboardType {
    @JvmField var ordinal: Any? = null
    companion object {
        @JvmField var MULTI_LINE_TEXT: Any? = null
    }
}
