// Stand-in for a renamed library internal (divmodel.Div), used by DispatchLambda: only the members these files call.
package divmodel

open class Div {
    @JvmField var url: Any? = null
    @JvmField var value: Any? = null
}
