// Stand-in for appcompat's ContextThemeWrapper as the renamed code names it (renamed internal): a context with the given theme.
package n

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

class b_2(base: Context) : ContextWrapper(base) {
    @JvmField
    var b: Resources.Theme? = null

    /**
     * With no theme set this gives the base context's theme; appcompat's wrapper makes its own.
     */
    override fun getTheme(): Resources.Theme = b ?: super.getTheme()
}
