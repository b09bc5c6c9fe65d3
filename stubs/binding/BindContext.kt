// Stand-in for a renamed DivKit internal (binding.BindContext, BindingContext): the div view and resolver ImageBinder reads.
package binding

import divcore.Div2View
import expr.ExprResolver

open class BindContext {
    @JvmField var divView: Div2View = Div2View()
    @JvmField var resolver: ExprResolver = ExprResolver()
}
