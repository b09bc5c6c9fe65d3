// Stand-in for a renamed Firebase internal (inappcore.DisplayCallbacksImpl), used by CallbackAdapter: only the members these files call.
package inappcore

open class DisplayCallbacksImpl {
    open fun messageDismissed(a0: Any?) {}
}
