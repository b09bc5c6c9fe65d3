// Stand-in for an unidentified renamed library internal (p7.ImageUriLoader): only the members TaskRunnable uses.
package p7

import android.net.Uri

open class ImageUriLoader {
    @JvmField var isLoading: Boolean = false

    open fun loadUri(uri: Uri) {}
}
