// Stand-in for a renamed DivKit internal (shadow.ShadowParams), used by DivBindingLambda: only the members these files call.
package shadow

open class ShadowParams {
}
