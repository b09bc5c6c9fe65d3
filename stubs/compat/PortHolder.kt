// Stand-in for a renamed androidx.webkit internal (compat.PortHolder, WebMessagePortImpl merged with a kind): the port TaggedAdapter stores.
package compat

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

open class PortHolder(kind: Int) {
    @JvmField var port: WebMessagePortBoundaryInterface? = null
}
