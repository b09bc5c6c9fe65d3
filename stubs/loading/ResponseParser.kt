// Stand-in for a renamed library internal (loading.ResponseParser), used by MultiTypeHolder: only the members these files call.
package loading

open class ResponseParser {
}
