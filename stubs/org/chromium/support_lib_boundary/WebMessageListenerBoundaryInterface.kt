// Stand-in for a renamed androidx.webkit internal (org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface), used by TaggedAdapter: only the members these files call.
package org.chromium.support_lib_boundary

import android.net.Uri
import android.webkit.WebView
import java.lang.reflect.InvocationHandler

interface WebMessageListenerBoundaryInterface {
    fun getSupportedFeatures(): Array<String>
    fun onPostMessage(view: WebView?, message: InvocationHandler?, sourceOrigin: Uri?, isMainFrame: Boolean, replyProxy: InvocationHandler?)
}
