// Stand-in for a renamed ExoPlayer 2 internal (extractors.Extractor), used by TaskDispatcher: only the members these files call.
package extractors

open class Extractor {
}
