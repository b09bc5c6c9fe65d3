// Stand-in for appcompat's MenuItemWrapperICS (renamed); hands on to it (renamed internal): only the members this app's files call.
package menus

import android.content.Context
import androidx.appcompat.view.menu.MenuItemWrapperICS
import menuitems.CompatMenuItem

open class MenuItemWrapper(context: Context, item: CompatMenuItem) : MenuItemWrapperICS(context, item)
