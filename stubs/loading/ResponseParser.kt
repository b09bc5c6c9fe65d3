// Stand-in for a renamed DivKit internal (loading.ResponseParser), used by MultiTypeHolder: only the members these files call.
package loading

open class ResponseParser {
}
