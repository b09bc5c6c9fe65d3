// Stand-in for a renamed DivKit internal (storage.CursorProvider, the storage's cursor source): the cursor ViewBindingLambda walks.
package storage

import android.database.Cursor
import android.database.MatrixCursor

open class CursorProvider {
    open fun openCursor(): Cursor = MatrixCursor(arrayOf<String>())
}
