// Stand-in for a renamed ExoPlayer 2 internal (upstream.Parser), used by Dispatcher: only the members these files call.
package upstream

import android.net.Uri
import manifests.Manifest

interface Parser {
    fun parse(uri: Uri, input: DataStream): Manifest
}
