// Stand-in for a renamed library internal (viewpool.ViewFactory), used by ImageBinder: only the members these files call.
package viewpool

open class ViewFactory {
}
