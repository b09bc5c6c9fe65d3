// Stand-in for a renamed library internal (http.HttpCallback), used by TaskDispatcher: only the members these files call.
package http

interface HttpCallback {
}
