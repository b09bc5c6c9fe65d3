// Stand-in for appcompat's SupportActionModeWrapper (renamed); hands on to it (renamed internal): only the members this app's files call.
package actionmode

import android.content.Context
import androidx.appcompat.view.SupportActionModeWrapper
import core.CompatActionMode

open class ActionModeWrapper(context: Context, mode: CompatActionMode) : SupportActionModeWrapper(context, mode) {
    /** mWrappedObject. */
    val wrappedMode: CompatActionMode = mode
}
