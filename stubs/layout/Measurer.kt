// Stand-in for ConstraintLayout core's BasicMeasure.Measurer (renamed internal): only the members this app's files call.
package layout

interface Measurer {
    fun measure(widget: widgets.Widget, measure: measure.Measure)
}
