// Stand-in for androidx.browser's CustomTabsIntent.Builder (not served here) (renamed internal): only the members this app's files call.
package browser

import android.content.Context
import android.content.Intent
import android.net.Uri

open class TabIntentBuilder {
    open fun build(): TabIntent = TabIntent()

    /** CustomTabsIntent: opens the url with a VIEW intent. */
    open class TabIntent {
        // Plain VIEW intent, without the Custom Tabs extras.
        open fun launchUrl(context: Context, url: Uri) {
            context.startActivity(Intent(Intent.ACTION_VIEW, url))
        }
    }
}
