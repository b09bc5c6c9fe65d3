// Stand-in for a renamed androidx.webkit internal (webmessage.MessageListener, WebViewCompat.WebMessageListener): the callback TaggedAdapter forwards to.
package webmessage

import android.net.Uri
import android.webkit.WebView
import app.adapter.ReplyProxy

open class MessageListener {
    open fun onPostMessage(view: WebView?, message: WebMessage, sourceOrigin: Uri?, isMainFrame: Boolean, replyProxy: ReplyProxy) {}
}
