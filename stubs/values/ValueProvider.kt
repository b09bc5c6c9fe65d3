// Stand-in for a renamed DivKit internal (values.ValueProvider), used by Dispatcher: only the members these files call.
package values

interface ValueProvider {
    fun get(name: String): Any?
}
