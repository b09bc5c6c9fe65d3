// Stand-in for a renamed ExoPlayer 2 internal (extractors.ExtensionLoader), used by TaskDispatcher: only the members these files call.
package extractors

import java.lang.reflect.Constructor

open class ExtensionLoader {
    // No extension is on the classpath, so there is no constructor to load.
    @Throws(ClassNotFoundException::class)
    open fun getConstructor(): Constructor<*>? = throw ClassNotFoundException("extension")
}
