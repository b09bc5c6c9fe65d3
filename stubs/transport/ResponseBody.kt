// Stand-in for a renamed OkHttp/Retrofit internal (transport.ResponseBody, okhttp3.ResponseBody): the two calls TaggedAdapter makes.
package transport

import java.io.Reader
import java.io.StringReader

open class ResponseBody {
    /**
     * Always an empty reader here; OkHttp streams the body text.
     */
    open fun charStream(): Reader = StringReader("")
    open fun close() {}
}
