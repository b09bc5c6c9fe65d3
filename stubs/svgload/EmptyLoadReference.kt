// Stand-in for a renamed DivKit internal (svgload.EmptyLoadReference): a reference with nothing to cancel.
package svgload

import loading.LoadReference

open class EmptyLoadReference : LoadReference {
    override fun cancel() {}
}
