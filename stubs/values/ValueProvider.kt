// Stand-in for a renamed library internal (values.ValueProvider), used by Dispatcher: only the members these files call.
package values

interface ValueProvider {
    fun get(name: String): Any?
}
