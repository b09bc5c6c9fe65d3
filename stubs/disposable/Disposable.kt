// Stand-in for a renamed RxJava2 internal (disposable.Disposable), used by Dispatcher: only the members these files call.
package disposable

open class Disposable {
}
