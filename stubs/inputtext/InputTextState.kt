// Stand-in for a renamed DivKit internal (inputtext.InputTextState): text and cursor DispatchLambda restores.
package inputtext

open class InputTextState {
    @JvmField var cursorPosition: Int = 0

    open fun text(): String = ""
}
