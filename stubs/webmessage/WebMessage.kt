// Stand-in for a renamed androidx.webkit internal (webmessage.WebMessage, WebMessageCompat): built from a string or an array buffer with its ports.
package webmessage

open class WebMessage(data: Any?, ports: Array<*>)
