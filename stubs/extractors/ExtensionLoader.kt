// Stand-in for a renamed ExoPlayer 2 internal (extractors.ExtensionLoader), used by TaskDispatcher: only the members these files call.
package extractors

open class ExtensionLoader {
    open fun getConstructor() {}
}
