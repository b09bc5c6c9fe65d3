// Stand-in for androidx.core's HandlerCompat.Api28 (renamed); hands on to the platform (renamed internal): only the members this app's files call.
package compat

import android.os.Handler
import android.os.Looper

object HandlerApi28 {
    @JvmStatic
    fun createAsync(looper: Looper): Handler = Handler.createAsync(looper)
}
