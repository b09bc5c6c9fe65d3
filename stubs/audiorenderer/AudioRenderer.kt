// Stand-in for a renamed ExoPlayer 2 internal (audiorenderer.AudioRenderer, MediaCodecAudioRenderer): its event dispatcher.
package audiorenderer

import android.os.Handler

open class AudioRenderer {
    @JvmField val eventDispatcher = EventDispatcher()

    open class EventDispatcher {
        @JvmField var handler: Handler? = null
    }
}
