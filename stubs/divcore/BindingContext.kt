// Stand-in for a renamed library internal (divcore.BindingContext), used by DivBindingLambda, ViewBindingLambda: only the members these files call.
package divcore

open class BindingContext {
    @JvmField var resolver: Any? = null
}
