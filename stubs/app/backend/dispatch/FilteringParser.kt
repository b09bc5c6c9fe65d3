// Stand-in for ExoPlayer 2's FilteringManifestParser merged with a kind (FilteringParser, same package as MultiTypeHolder): only the constructor.
package app.backend.dispatch

import loading.ResponseParser

open class FilteringParser(parser: Any?, flag: Boolean, keys: List<*>, kind: Int) : ResponseParser()
