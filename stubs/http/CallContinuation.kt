// Stand-in for a renamed library internal (http.CallContinuation), used by TaggedAdapter: only the members these files call.
package http

open class CallContinuation {
}
