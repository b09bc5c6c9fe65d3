// Stand-in for a renamed library internal (media.ContentByteSource), used by TaskDispatcher: only the members these files call.
package media

open class ContentByteSource {
    constructor(a0: Any?, a1: Any?)
}
