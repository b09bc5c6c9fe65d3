// Stand-in for a renamed library internal (widget.TitleTextView), used by ViewBindingLambda: only the members these files call.
package widget

open class TitleTextView {
}
