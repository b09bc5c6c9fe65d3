// Stand-in for a renamed Retrofit/OkHttp internal (http.BodyConverter), used by TaggedAdapter: only the members these files call.
package http

interface BodyConverter {
    fun convert(value: Any?): Any?
}
