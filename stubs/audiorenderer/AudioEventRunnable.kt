// Stand-in for an R8-merged ExoPlayer 2 runnable (audiorenderer.AudioEventRunnable, an AudioRendererEventListener.EventDispatcher event): only the constructor ActionDispatcher calls.
package audiorenderer

open class AudioEventRunnable(dispatcher: Any?, error: Any?, kind: Int) : Runnable {
    override fun run() {}
}
