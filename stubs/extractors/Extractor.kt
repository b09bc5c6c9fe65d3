// Stand-in for a renamed library internal (extractors.Extractor), used by TaskDispatcher: only the members these files call.
package extractors

open class Extractor {
}
