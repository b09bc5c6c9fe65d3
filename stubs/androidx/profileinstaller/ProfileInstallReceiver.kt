// Stand-in for androidx.profileinstaller's ProfileInstallReceiver (not served here): a BroadcastReceiver that installs nothing.
package androidx.profileinstaller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class ProfileInstallReceiver : BroadcastReceiver() {
    /**
     * This stub ignores every broadcast, unlike androidx.profileinstaller, whose receiver acts on
     * its install and skip actions.
     */
    override fun onReceive(context: Context?, intent: Intent?) {}
}
