// Stand-in for the renamed library interfaces that media/codec's merged factories implement (ExoPlayer's
// SampleStream, OggSeeker, MediaChunkIterator and MediaCodecAdapter.Factory; RxJava's Action, Consumer and
// Function; the IAB TCF field functions; EventBus' Logger; Glide's CacheKeyUpdater; profileinstaller's
// DiagnosticsCallback; and a few unidentified hooks): only the members these files override.
package media.codec

import com.google.android.exoplayer2.FormatHolder
import decoder.DecoderInputBuffer

interface CountryViewHolder {
    fun isReady(): Boolean
    fun skipData(time: Long): Int
    fun readData(formatHolder: FormatHolder?, buffer: DecoderInputBuffer, readFlags: Int): Int
}
