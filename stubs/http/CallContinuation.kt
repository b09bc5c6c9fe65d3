// Stand-in for a renamed Retrofit/OkHttp internal (http.CallContinuation), used by TaggedAdapter: only the members these files call.
package http

open class CallContinuation {
}
