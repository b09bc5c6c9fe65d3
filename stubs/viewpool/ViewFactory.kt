// Stand-in for a renamed DivKit internal (viewpool.ViewFactory), used by ImageBinder: only the members these files call.
package viewpool

open class ViewFactory {
}
