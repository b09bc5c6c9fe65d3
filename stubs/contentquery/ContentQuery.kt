// Stand-in for androidx.core's FontsContractCompat ContentQueryWrapper (renamed) (renamed internal): only the members this app's files call.
package contentquery

import android.database.Cursor
import android.net.Uri

interface ContentQuery {
    fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor?

    fun close()
}
