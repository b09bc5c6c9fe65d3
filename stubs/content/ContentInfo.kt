// Stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatImpl (renamed) (renamed internal): only the members this app's files call.
package content

import android.content.ClipDescription
import android.net.Uri

interface ContentInfo {
    fun getInputContentInfo(): Any?

    fun getContentUri(): Uri?

    fun requestPermission()

    fun getDescription(): ClipDescription?

    fun getLinkUri(): Uri?
}
