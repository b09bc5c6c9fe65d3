// Stand-in for appcompat's MenuWrapperICS (renamed); hands on to it (renamed internal): only the members this app's files call.
package menus

import android.content.Context
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.core.internal.view.SupportMenu

open class MenuWrapper(context: Context, menu: SupportMenu) : MenuWrapperICS(context, menu)
