// Stand-in for an unidentified library's listener source (renamed internal): only the members this app's files call.
package listeners

import bridges.KindedListener

interface ListenerSource {
    fun addListener(listener: KindedListener)
}
