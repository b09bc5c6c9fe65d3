// Stand-in for a renamed library internal (divmodel.DivUrlAction), used by DispatchLambda: only the members these files call.
package divmodel

open class DivUrlAction {
    @JvmField var url: Any? = null
    @JvmField var value: Any? = null
}
