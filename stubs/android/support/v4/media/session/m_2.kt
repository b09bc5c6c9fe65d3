// Stand-in for androidx.media's MediaSessionCompat.MediaSessionImplBase (renamed) (renamed internal): only the members this app's files call.
// Also the MediaSessionImplApi21 fields s_2's session roles use: framework session a, lock c, callbacks d,
// state e, queue f, repeat mode h and shuffle mode i.
package android.support.v4.media.session

import android.media.session.MediaSession
import android.os.IInterface
import android.os.RemoteCallbackList

open class m_2 {
    /** mToken. */
    @JvmField var b: Any? = null

    lateinit var a: MediaSession
    @JvmField val c: Any = Any()
    @JvmField val d: RemoteCallbackList<IInterface> = RemoteCallbackList()
    @JvmField var e: PlaybackStateCompat? = null
    @JvmField var f: List<*>? = null
    @JvmField var h: Int = 0
    @JvmField var i: Int = 0
}
