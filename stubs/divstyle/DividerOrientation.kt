// Stand-in for DivKit's DivSeparator.DelimiterStyle.Orientation (renamed internal): only the value b_2 compares.
package divstyle

enum class DividerOrientation {
    VERTICAL,
    HORIZONTAL
}
