// Stand-in for a renamed ExoPlayer 2 internal (extractor.TsExtractor): only the fields the PAT reader in Dispatcher uses.
package extractor

import android.util.SparseArray

open class TsExtractor {
    @JvmField var mode: Int = 0
    @JvmField val readers: SparseArray<Any?> = SparseArray()
    @JvmField var remainingPmts: Int = 0
}
