// Stand-in for a renamed library internal (shadow.ShadowParams), used by DivBindingLambda: only the members these files call.
package shadow

open class ShadowParams {
}
