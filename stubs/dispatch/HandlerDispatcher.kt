// Stand-in for kotlinx.coroutines' HandlerContext (Android main dispatcher) (renamed internal): only the members this app's files call.
package dispatch

import android.os.Handler

open class HandlerDispatcher(val handler: Handler)
