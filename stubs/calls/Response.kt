// Stand-in for a renamed library internal (calls.Response), used by Dispatcher: only the members these files call.
package calls

open class Response {
}
