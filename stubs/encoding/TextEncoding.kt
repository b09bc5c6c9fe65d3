// Stand-in for a renamed gRPC internal (encoding.TextEncoding), used by TaggedAdapter: only the members these files call.
package encoding

open class TextEncoding {
    companion object {
        @JvmField var base64: Any? = null
    }
}
