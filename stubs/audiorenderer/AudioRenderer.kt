// Stand-in for a renamed ExoPlayer 2 internal (audiorenderer.AudioRenderer), used by ActionDispatcher: only the members these files call.
package audiorenderer

open class AudioRenderer {
    @JvmField var eventDispatcher: Any? = null
}
