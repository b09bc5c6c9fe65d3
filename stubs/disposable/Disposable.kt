// Stand-in for a renamed library internal (disposable.Disposable), used by Dispatcher: only the members these files call.
package disposable

open class Disposable {
}
