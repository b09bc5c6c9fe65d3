// Stand-in for a renamed library internal (json.JsonStreamReader), used by TaggedAdapter: only the members these files call.
package json

open class JsonStreamReader {
    constructor(a0: Any?)
    open fun peekToken(): Any? = null
    @JvmField var readMode: Any? = null
}
