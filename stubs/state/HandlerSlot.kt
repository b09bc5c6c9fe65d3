// Stand-in for an unidentified library's handler slot (renamed internal): only the members this app's files call.
package state

import handlers.EventHandler

open class HandlerSlot {
    @JvmField var handler: EventHandler? = null
    @JvmField var disposed: Boolean = false
}
