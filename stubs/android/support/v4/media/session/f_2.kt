// Stand-in for androidx.media's MediaControllerCompat.MediaControllerImplApi21 (renamed) (renamed internal): only the members this app's files call.
package android.support.v4.media.session

import android.content.Context

open class f_2(val context: Context, val token: Any?)
