// Stand-in for a renamed ExoPlayer 2 internal (extraction.ExtractorOutput), used by Dispatcher: only the members these files call.
package extraction

open class ExtractorOutput {
}
