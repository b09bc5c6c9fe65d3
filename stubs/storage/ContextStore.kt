// Stand-in for an unidentified library's context-bound store (renamed internal): only the members this app's files call.
package storage

import android.content.Context

open class ContextStore(val context: Context, val kind: Int)
