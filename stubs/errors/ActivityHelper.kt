// Stand-in for the Pangle mediation adapter's PangleConstants (renamed errors.ActivityHelper): only the member MultiCallback calls.
package errors

import com.google.android.gms.ads.AdError

object ActivityHelper {
    @JvmStatic
    fun createAdapterError(code: Int, message: String): AdError =
        AdError(code, message, "com.google.ads.mediation.pangle")
}
