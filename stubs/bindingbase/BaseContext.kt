// Stand-in for a renamed DivKit internal (bindingbase.BaseContext), used by ViewBindingLambda: only the members these files call.
package bindingbase

open class BaseContext {
}
