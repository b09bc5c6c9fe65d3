// Stand-in for a renamed library internal (audiorenderer.AudioRenderer), used by ActionDispatcher: only the members these files call.
package audiorenderer

open class AudioRenderer {
    @JvmField var eventDispatcher: Any? = null
}
