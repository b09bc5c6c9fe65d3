// Stand-in for a renamed PageIndicatorView internal (measure.MeasureHelper, MeasureController merged with a kind): only the constructor MultiRoleHolder calls.
package measure

import indicator.Indicator

open class MeasureHelper(indicator: Indicator, kind: Int)
