// Stand-in for a renamed DivKit internal (divstorage.RawJsonRows, the raw-json cursor holder): only the fields TaggedFunction0 reads.
package divstorage

import android.database.Cursor

open class RawJsonRows(@JvmField val cursor: Cursor) {
    @JvmField var invalidated: Boolean = false
}
