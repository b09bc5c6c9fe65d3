// Stand-in for a renamed ExoPlayer 2 internal (stream.PayloadReader, TsPayloadReader/SectionPayloadReader as MultiRoleHolder implements it): only the two callbacks.
package stream

import com.google.android.exoplayer2.util.ParsableByteArray
import extractor.OutputSink
import media.TimestampAdjuster
import track.TrackIdSource

interface PayloadReader {
    fun init(timestampAdjuster: TimestampAdjuster?, output: OutputSink, idSource: TrackIdSource)
    fun consume(data: ParsableByteArray)
}
