// Stand-in for a renamed ExoPlayer 2 internal (extractor.SectionReader), used by Dispatcher: only the members these files call.
package extractor

open class SectionReader {
    constructor(a0: Any?)
}
