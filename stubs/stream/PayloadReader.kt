// Stand-in for a renamed library internal (stream.PayloadReader), used by MultiRoleHolder: only the members these files call.
package stream

import extractor.OutputSink
import media.SongListAdapter
import media.TimestampAdjuster
import track.TrackIdSource

interface PayloadReader {
    fun init(timestampAdjuster: TimestampAdjuster?, output: OutputSink, idSource: TrackIdSource)
    fun consume(data: SongListAdapter)
}
