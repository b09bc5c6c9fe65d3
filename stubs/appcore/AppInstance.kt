// Stand-in for a renamed Firebase internal (appcore.AppInstance, FirebaseApp): only the members TaskDispatcher uses.
package appcore

import android.content.Context

open class AppInstance(@JvmField val applicationContext: Context) {
    /**
     * Never throws, unlike FirebaseApp's deleted-app check.
     */
    open fun checkNotDeleted() {}
    open fun persistenceKey(): String = ""
}
