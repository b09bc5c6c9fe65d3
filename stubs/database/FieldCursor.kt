// Stand-in for a renamed DivKit internal (database.FieldCursor, a row view over the cursor): the id and closed flag ViewBindingLambda uses.
package database

import android.database.Cursor

open class FieldCursor(helper: DatabaseHelper, cursor: Cursor) {
    @JvmField var id: Any? = null
    @JvmField var closed: Boolean = false
}
