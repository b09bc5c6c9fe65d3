// Stand-in for a renamed ExoPlayer 2 internal (media.ByteSource, a DataSource): a type only.
package media

open class ByteSource
