// Stand-in for a renamed Retrofit/OkHttp internal (calls.Call), used by Dispatcher: only the members these files call.
package calls

interface Call {
}
