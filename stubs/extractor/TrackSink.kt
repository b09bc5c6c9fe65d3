// Stand-in for a renamed ExoPlayer 2 internal (extractor.TrackSink, TrackOutput): only the calls MultiRoleHolder makes.
package extractor

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.util.ParsableByteArray

open class TrackSink {
    open fun format(format: Format?) {}
    open fun sampleData(size: Int, data: ParsableByteArray) {}
    open fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?) {}
}
