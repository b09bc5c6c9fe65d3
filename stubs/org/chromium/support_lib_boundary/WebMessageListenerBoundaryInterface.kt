// Stand-in for androidx.webkit's boundary interface WebMessageListenerBoundaryInterface (not served here): the two methods TaggedAdapter implements.
package org.chromium.support_lib_boundary

import android.net.Uri
import android.webkit.WebView
import java.lang.reflect.InvocationHandler

interface WebMessageListenerBoundaryInterface {
    fun getSupportedFeatures(): Array<String>
    fun onPostMessage(view: WebView?, message: InvocationHandler?, sourceOrigin: Uri?, isMainFrame: Boolean, replyProxy: InvocationHandler?)
}
