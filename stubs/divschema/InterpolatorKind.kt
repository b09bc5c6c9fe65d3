// Stand-in for a renamed DivKit internal (divschema.InterpolatorKind), used by MultiTypeHolder: only the members these files call.
package divschema

open class InterpolatorKind {
}
