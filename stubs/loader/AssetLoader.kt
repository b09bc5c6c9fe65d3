// Stand-in for a renamed Glide internal (loader.AssetLoader, AssetUriLoader merged with a kind): only the constructor TaggedAdapter calls.
package loader

import android.content.res.AssetManager

open class AssetLoader(kind: Int, manager: AssetManager, factory: AssetFetcherFactory) : ModelLoader()
