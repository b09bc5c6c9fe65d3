// Stand-in for a renamed library internal (upstream.Parser), used by Dispatcher: only the members these files call.
package upstream

interface Parser {
    fun parse(a0: Any?, a1: Any?): Any?
}
