// Stand-in for a renamed androidx.webkit internal (org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface), used by TaggedAdapter: only the members these files call.
package org.chromium.support_lib_boundary

open class IsomorphicObjectBoundaryInterface {
    open fun getOrCreatePeer(a0: Any?): Any? = null
}
