// Stand-in for a renamed ExoPlayer 2 internal (media.ContentByteSource, DefaultDataSource): only the constructor TaskDispatcher calls.
package media

import android.content.Context

open class ContentByteSource(context: Context, upstream: Any?) : ByteSource()
