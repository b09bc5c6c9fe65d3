// Stand-in for an unidentified library's event handler (renamed internal).
package events

interface EventHandler {
    fun consume(l: Any?)
}
