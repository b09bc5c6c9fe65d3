// Stand-in for a renamed DivKit internal (divstorage.RawJsonStorage, DivStorageImpl): the column lookup TaggedFunction0 calls.
package divstorage

import android.database.Cursor

open class RawJsonStorage {
    companion object {
        @JvmStatic fun columnIndex(storage: RawJsonStorage, cursor: Cursor, column: String): Int = cursor.getColumnIndexOrThrow(column)
    }
}
