// Stand-in for a renamed PageIndicatorView internal (indicator.Indicator, the indicator's settings): a type only.
package indicator

open class Indicator
