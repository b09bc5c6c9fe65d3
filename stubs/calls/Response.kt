// Stand-in for a renamed Retrofit/OkHttp internal (calls.Response), used by Dispatcher: only the members these files call.
package calls

open class Response {
}
