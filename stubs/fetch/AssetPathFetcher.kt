// Stand-in for a renamed Glide internal (fetch.AssetPathFetcher, merged with a kind): only the constructor TaggedAdapter calls.
package fetch

import android.content.res.AssetManager

open class AssetPathFetcher(manager: AssetManager?, path: String?, kind: Int) : DataFetcher()
