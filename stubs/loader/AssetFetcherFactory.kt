// Stand-in for a renamed Glide internal (loader.AssetFetcherFactory), used by TaggedAdapter: only the members these files call.
package loader

import android.content.res.AssetManager
import fetch.DataFetcher

interface AssetFetcherFactory {
    fun buildFetcher(manager: AssetManager?, path: String?): DataFetcher
}
