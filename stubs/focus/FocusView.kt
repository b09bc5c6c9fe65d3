// Stand-in for an unidentified library's focusable view (renamed internal): only the members this app's files call.
package focus

import android.content.Context
import android.view.View

open class FocusView(context: Context) : View(context)
