// Stand-in for a renamed Retrofit/OkHttp internal (headers.HeaderListBuilder), used by ActionDispatcher: only the members these files call.
package headers

open class HeaderListBuilder {
    open fun append(a0: Any?) {}
    @JvmField val entries = ArrayList<String>()
}
