// Stand-in for a renamed androidx.webkit internal (org.chromium.support_lib_boundary.WebMessageBoundaryInterface), used by TaggedAdapter: only the members these files call.
package org.chromium.support_lib_boundary

open class WebMessageBoundaryInterface {
}
