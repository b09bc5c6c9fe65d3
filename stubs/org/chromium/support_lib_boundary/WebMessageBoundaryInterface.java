// Stand-in for androidx.webkit's boundary interface WebMessageBoundaryInterface (not served here): the getters TaggedAdapter reads.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler[] getPorts();

    InvocationHandler getMessagePayload();
}
