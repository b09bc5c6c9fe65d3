// Stand-in for appcompat's SupportActionModeWrapper.CallbackWrapper (renamed) (renamed internal): only the members this app's files call.
package callbacks

import actionmode.ActionModeWrapper
import core.CompatActionMode

abstract class ActionModeCallbackWrapper(val callback: Any?, val context: Any?, val menus: Any?) {
    abstract fun getActionModeWrapper(mode: CompatActionMode): ActionModeWrapper
}
