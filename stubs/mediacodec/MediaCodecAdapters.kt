// Stand-in for ExoPlayer's MediaCodecAdapter, its Factory and Configuration (renamed internals): only the members
// media/codec's factories use; the format and codec info are ExoPlayer's real classes.
package mediacodec

import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo

interface CodecAdapter

interface AdapterFactory {
    fun createAdapter(g: AdapterConfiguration): CodecAdapter
}

class AdapterConfiguration(
    @JvmField val codecInfo: MediaCodecInfo,
    @JvmField val mediaFormat: MediaFormat,
    @JvmField val format: Format,
    @JvmField val surface: Surface?,
    @JvmField val crypto: MediaCrypto?,
)
