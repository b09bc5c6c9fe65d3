// Stand-in for a renamed Glide internal (imageheader.EndOfStreamException, DefaultImageHeaderParser's): thrown at the end of the stream.
package imageheader

import java.io.IOException

open class EndOfStreamException : IOException()
