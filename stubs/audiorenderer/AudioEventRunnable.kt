// Stand-in for a renamed ExoPlayer 2 internal (audiorenderer.AudioEventRunnable), used by ActionDispatcher: only the members these files call.
package audiorenderer

open class AudioEventRunnable {
    constructor(a0: Any?, a1: Any?, a2: Any?)
}
