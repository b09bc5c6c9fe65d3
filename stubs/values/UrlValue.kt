// Stand-in for a renamed DivKit internal (values.UrlValue), used by ActionDispatcher: only the members these files call.
package values

open class UrlValue {
}
