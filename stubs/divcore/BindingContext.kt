// Stand-in for a renamed DivKit internal (divcore.BindingContext, the same BindingContext under a second name): a BindContext.
package divcore

import binding.BindContext

open class BindingContext : BindContext()
