// Stand-in for appcompat's MenuBuilder.Callback (renamed) (renamed internal): only the members this app's files call.
package menu

import android.view.MenuItem

interface MenuCallback {
    fun onMenuItemSelected(menu: MenuModel?, item: MenuItem?): Boolean

    fun onMenuModeChange(menu: MenuModel?)
}
