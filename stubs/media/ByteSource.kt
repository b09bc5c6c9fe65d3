// Stand-in for a renamed library internal (media.ByteSource), used by TaskDispatcher: only the members these files call.
package media

open class ByteSource {
}
