// Stand-in for androidx.core's FontRequestWorker.TypefaceResult (renamed) (renamed internal): only the members this app's files call.
package fontresult

import android.graphics.Typeface

open class FontResult(val typeface: Typeface?, val resultCode: Int)
