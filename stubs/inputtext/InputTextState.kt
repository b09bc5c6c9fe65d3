// Stand-in for a renamed DivKit internal (inputtext.InputTextState), used by DispatchLambda: only the members these files call.
package inputtext

open class InputTextState {
    @JvmField var cursorPosition: Any? = null
    open fun text(): Any? = null
}
