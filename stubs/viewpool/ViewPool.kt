// Stand-in for a renamed library internal (viewpool.ViewPool), used by ImageBinder: only the members these files call.
package viewpool

interface ViewPool {
}
