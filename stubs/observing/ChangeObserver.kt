// Stand-in for a renamed DivKit internal (observing.ChangeObserver), used by Dispatcher: only the members these files call.
package observing

open class ChangeObserver {
}
