// Stand-in for a renamed library internal (divmodel.DivTabs), used by DispatchLambda: only the members these files call.
package divmodel

open class DivTabs {
    @JvmField var items: Any? = null
    @JvmField var url: Any? = null
    @JvmField var value: Any? = null
}
