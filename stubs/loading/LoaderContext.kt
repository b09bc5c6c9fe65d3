// Stand-in for a renamed DivKit internal (loading.LoaderContext), used by TaskDispatcher: only the members these files call.
package loading

open class LoaderContext {
}
