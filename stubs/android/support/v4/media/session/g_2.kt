// Stand-in for androidx.media's MediaControllerCompat.MediaControllerImplApi29 (renamed) (renamed internal): only the members this app's files call.
package android.support.v4.media.session

import android.content.Context

open class g_2(context: Context, token: Any?) : f_2(context, token)
