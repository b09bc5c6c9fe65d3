// Stand-in for a renamed Retrofit/OkHttp internal (rpc.Headers), used by TaggedAdapter: only the members these files call.
package rpc

open class Headers {
}
