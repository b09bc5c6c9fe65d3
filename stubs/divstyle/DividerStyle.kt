// Stand-in for DivKit's DivSeparator.DelimiterStyle (renamed internal): only the members MultiCallback reads.
package divstyle

import evaluable.Expression

open class DividerStyle(@JvmField val color: Expression, @JvmField val orientation: Expression)
