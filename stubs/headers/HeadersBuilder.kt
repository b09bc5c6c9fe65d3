// Stand-in for a renamed OkHttp internal (headers.HeadersBuilder, Headers.Builder): the pairwise name/value list TaskDispatcher edits.
package headers

open class HeadersBuilder {
    @JvmField val namesAndValues = ArrayList<String>()
}
