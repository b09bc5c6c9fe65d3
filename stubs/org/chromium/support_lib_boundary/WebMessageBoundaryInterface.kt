// Stand-in for androidx.webkit's boundary interface WebMessageBoundaryInterface (not served here): the getters TaggedAdapter reads.
package org.chromium.support_lib_boundary

import java.lang.reflect.InvocationHandler

interface WebMessageBoundaryInterface {
    fun getData(): String?
    fun getPorts(): Array<InvocationHandler>
    fun getMessagePayload(): InvocationHandler?
}
