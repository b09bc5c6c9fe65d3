// Stand-in for a renamed androidx.webkit internal (org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface), used by TaggedAdapter: only the members these files call.
package org.chromium.support_lib_boundary

open class WebMessagePayloadBoundaryInterface {
}
