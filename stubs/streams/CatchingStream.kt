// Stand-in for a renamed Glide internal (streams.CatchingStream, ExceptionCatchingInputStream): the saved decode error.
package streams

import java.io.IOException

open class CatchingStream {
    @JvmField var pendingException: IOException? = null
}
