// Stand-in for an unidentified library's handler target (renamed internal): only the members this app's files call.
package handlers

interface HandlerTarget {
    fun setHandler(handler: EventHandler)
}
