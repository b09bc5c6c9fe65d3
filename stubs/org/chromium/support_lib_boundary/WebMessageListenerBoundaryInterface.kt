// Stand-in for a renamed library internal (org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface), used by TaggedAdapter: only the members these files call.
package org.chromium.support_lib_boundary

interface WebMessageListenerBoundaryInterface {
}
