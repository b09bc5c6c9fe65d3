// Stand-in for androidx.webkit's boundary interface IsomorphicObjectBoundaryInterface (not served here): the one method TaggedAdapter calls.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creator);
}
