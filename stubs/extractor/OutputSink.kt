// Stand-in for a renamed ExoPlayer 2 internal (extractor.OutputSink, ExtractorOutput): only the track lookup MultiRoleHolder calls.
package extractor

open class OutputSink {
    open fun track(id: Int, type: Int): TrackSink = TrackSink()
}
