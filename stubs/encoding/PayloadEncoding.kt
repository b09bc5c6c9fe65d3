// Stand-in for a renamed datatransport internal (encoding.PayloadEncoding, Encoding): a named encoding.
package encoding

open class PayloadEncoding(name: String)
