// Stand-in for a renamed gRPC internal (encoding.PayloadEncoding), used by Dispatcher: only the members these files call.
package encoding

open class PayloadEncoding {
    constructor(a0: Any?)
}
