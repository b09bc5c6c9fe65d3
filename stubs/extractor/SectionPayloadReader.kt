// Stand-in for a renamed ExoPlayer 2 internal (extractor.SectionPayloadReader), used by Dispatcher: only the members these files call.
package extractor

import extraction.ExtractorOutput
import media.ByteReader
import media.TimestampAdjuster
import tracks.TrackIdGenerator

interface SectionPayloadReader {
    fun initialize(timestampAdjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator)
    fun consume(data: ByteReader)
}
