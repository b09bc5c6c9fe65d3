// Stand-in for a renamed Retrofit/OkHttp internal (calls.RemoteCall), used by MultiTypeHolder: only the members these files call.
package calls

open class RemoteCall {
}
