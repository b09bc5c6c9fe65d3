// Stand-in for DivKit's DivSeparator.DelimiterStyle.Orientation (renamed internal): only the value MultiCallback compares.
package divstyle

enum class DividerOrientation {
    VERTICAL,
    HORIZONTAL
}
