// Stand-in for a renamed DivKit internal (viewpool.ViewCreator), used by ImageBinder: only the members these files call.
package viewpool

open class ViewCreator {
}
